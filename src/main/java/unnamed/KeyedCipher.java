/*
 * Shifts the lowercase letters of a string by the character at the same position in a fixed key,
 * wrapping within the 95 printable characters that start at the space. All other characters are
 * copied unchanged.
 */
package unnamed;

import multime.MultiME;

public final class KeyedCipher {

  static {
    MultiME.classLoaded("as");
  }

  private KeyedCipher(String encryptionKey) {

    int nKeyChars = encryptionKey.length();
    byte[] encryptionKeyBytes = encryptionKey.getBytes();



  }

  public KeyedCipher() {
    this("CIPHER_KEY_PLACEHOLDER_000000000");
  }


  public static String decode(String dataString) {

    String decodedString = "";
    char[] decodedCharArray = null;

    String encryptionKey = "CIPHER_KEY_PLACEHOLDER_000000000";
    // The key is indexed by the text position, so input longer than the key throws
    // StringIndexOutOfBoundsException.
    for (int i = 0; i < dataString.length(); i++) {
      char sourceChar = dataString.charAt(i);
      char encryptionChar = encryptionKey.charAt(i);
      if ((sourceChar >= 'a') && (sourceChar <= 'z')) {
        decodedCharArray = shiftLetter(sourceChar, encryptionChar);
        decodedString = decodedString + decodedCharArray[0];
      } else {
        decodedString = decodedString + sourceChar;
      }
    }

    return decodedString;
  }

  /**
   * The result is ((source - 32) + (key - 31)) mod 95 + 32. For source 'a' (97) and key 'A' (65):
   * (65 + 34) mod 95 + 32 = 36, which is '$'. decode reads only element 0.
   */
  private static char[] shiftLetter(char sourceChar, char encryptionChar) {

    char cipherChar = (char)(encryptionChar - 31);

    char[] charArray = new char[] { sourceChar, (char)(cipherChar + 32) };

    // shift within the 95 printable characters starting at the space
    charArray[0] = (char)(charArray[0] - 32);
    charArray[0] = (char)(charArray[0] + (cipherChar));
    charArray[0] = (char)(charArray[0] % 95);
    charArray[0] = (char)(charArray[0] + 32);

    return charArray;
  }






  public static void staticClinitSuperClone() {
    MultiME.classLoaded("as");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
