/*
 * Holds the whole program's shared state as public static fields: fixed-size character work
 * buffers, numeric and integer arrays of 500 slots, menu and token label tables, font and keypad
 * lookup tables, and two long texts written in the language that the help text describes. Any
 * class can read or replace these fields, and nothing here synchronises access. Two methods manage
 * the lifecycle. staticSuperCleaningRoutine sets most arrays and texts to null and zeroes the
 * scalar fields, and staticClinitSuperClone reallocates and refills what the initialisers build.
 * After a clean, staticClinitSuperClone must run before other code reads a nulled array, or that
 * read throws NullPointerException.
 */
package unnamed;

import javax.microedition.lcdui.Font;

import multime.MultiME;

/**
 * Final, with only static members, so an instance carries no state of its own and all data lives
 * in the class itself.
 */
public final class CalcState {
    static {
        // Runs once when the JVM initialises the class, before any field is first read.
        // staticClinitSuperClone repeats this same call, so the call is made again on each reset.
        MultiME.classLoaded("ab");
    }

    /**
     * Starts false, and nothing in this class sets it to true; only staticSuperCleaningRoutine
     * assigns it, and only to false.
     */
    public static boolean ready;
    /**
     * Holds 180 ints, all zero at start. The reset method replaces the array rather than clearing
     * it, so any code holding the old reference keeps the old contents.
     */
    public static int[] indexTable = new int[180];
    public static int pendingCount;
    public static int cursor;
    public static int textBottom;
    public static int mode;


    /**
     * Three work buffers of 4000 chars each, eight times the 500-slot arrays below. Valid indexes
     * run from 0 to 3999, and writing past that throws ArrayIndexOutOfBoundsException.
     */
    public static char[] inputBuffer = new char[4000]; 
    public static char[] outputBuffer = new char[4000]; 
    public static char[] tempBuffer = new char[4000]; 

    /**
     * Each of the three menu arrays holds six labels. staticSuperCleaningRoutine never sets them
     * to null, so they keep their contents through a clean.
     */
    public static String[] mainMenuItems = new String[]{
            "Calculator", "Equation", "Integral", "Function", 
        "System", "Next"}; 

    public static String[] statsMenuItems = new String[]{
        
            "Statistics", "Regression", "Interpolation", "Matrix", 
        "Back ", "Next"}; 

    public static String[] extraMenuItems = new String[]{
            "Periodic T", "Molecular W", "Graph 2D", "Graph 3D", 
                "Conversion", "Back"}; 

    /**
     * False by default, and both reset methods set it back to false.
     */
    public static boolean radianMode = false;

    /**
     * Two String arrays of 500 slots that start with every slot null, so code reading them must
     * handle null slots until they are filled.
     */
    public static String[] historyEntries = new String[500]; 
    public static String[] historyResults = new String[500]; 

    /**
     * Four double arrays of 500 slots, filled with zeros at start. Like the int arrays below they
     * hold 500 entries, so index 499 is the last usable slot in each.
     */
    public static double[] valueStack = new double[500]; 
    public static double[] resultStack = new double[500]; 
    public static double[] tempValues = new double[500]; 
    public static double[] plotValues = new double[500]; 
    
    /**
     * Three int arrays of 500 slots. Writing beyond index 499 throws
     * ArrayIndexOutOfBoundsException; the arrays do not grow.
     */
    public static int[] opStack = new int[500]; 
    public static int[] priorityStack = new int[500]; 
    public static int[] typeStack = new int[500]; 

    /**
     * Holds 100 doubles filled with zeros, with valid indexes 0 to 99.
     */
    public static double[] memorySlots = new double[100]; 
    
    /**
     * Holds 20 doubles filled with zeros.
     */
    public static double[] constants = new double[20];

    /**
     * Indexes 0, 1 and 2 select plain, bold and italic. fontSizes and fontFaces also hold three
     * MIDP constants each, so one index into each table picks a style, size and face for
     * Font.getFont(face, style, size).
     */
    public static int[] fontStyles = new int[]{Font.STYLE_PLAIN, Font.STYLE_BOLD, Font.STYLE_ITALIC};        
    public static int[] fontSizes = new int[]{Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE};     
    public static int[] fontFaces = new int[]{Font.FACE_SYSTEM, Font.FACE_MONOSPACE, Font.FACE_PROPORTIONAL};   
    public static int textTop; 
    /**
     * Ten rows of 7 String slots, all null until filled. staticSuperCleaningRoutine does not clear
     * this table.
     */
    public static String[][] menuTable = new String[10][7];  
    public static int cursorY; 
    public static int selectedIndex; 

    /**
     * Static initialisers run from top to bottom, so bufferSize is already 500 when the arrays
     * below read it. The reset method keeps the same order.
     */
    public static int bufferSize = 500;
    public static char[] lineChars = new char[bufferSize];
    public static String lineText = new String(lineChars);
    public static char[] wordChars = new char[bufferSize];
    public static String wordText = new String(wordChars);
    public static char[] labelChars = new char[bufferSize];
    public static String labelText = new String(labelChars);
    /**
     * Separate from bufferSize although it has the same value, and only displayChars is sized from
     * it.
     */
    public static int maxLength = 500;
    public static char[] displayChars = new char[maxLength];
    /**
     * Each index equals its digit's value, so digitChars[7] is '7' and a value from 0 to 9 turns
     * into its character by lookup.
     */
    public static char[] digitChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    /**
     * Holds eight ints. staticSuperCleaningRoutine sets it to null, and staticClinitSuperClone
     * rebuilds it with the same eight values.
     */
    public static int[] keyMap = new int[]{21, 17, 7, 13, 9, 8, 15, 5};

    /**
     * Twenty labels, the same as functionTokens except at indexes 6 and 7. Here those hold "(" and
     * ")", while functionTokens holds "y" and "()". Cleaning sets neither this array nor
     * functionTokens to null.
     */
    public static String[] basicTokens = new String[]{
            "+", "-", "*", "/", "^", "x", "(", ")", "sqrt()", "exp()", 
                "ln()", "log()", "sin()", "cos()", "tan()", 
        "sinh()", "cosh()", "tanh()", "pi", "e"};
    
    public static String[] functionTokens = new String[]{
            "+", "-", "*", "/", "^", "x", "y", "()", "sqrt()", "exp()",
                "ln()", "log()", "sin()", "cos()", "tan()", 
        "sinh()", "cosh()", "tanh()", "pi", "e"};

    /**
     * Three labels. Unlike the token arrays around it, this array is set to null on cleaning.
     */
    public static String[] evalLabels = new String[]{
        "N.Eval.", "Eval.", "Error"};
    /**
     * Thirty labels. It has the function names found in basicTokens but no "x" entry, and its
     * positions differ: "(" is index 7 here but index 6 in basicTokens.
     */
    public static String[] fullTokens = new String[]{
            "+", "-", "*", "/", "^", ".", "()", "(", ")", "sqrt()", 
                "exp()", "ln()", "log()", "sin()", "cos()", "tan()", 
                    "sinh()", "cosh()", "tanh()", "asin()", "acos()", 
        "atan()", "ans", "fact()", "pi", "e", "cs", "R/D", "int()", "abs()"};

    /**
     * Twenty ints, the same count as basicTokens and functionTokens. Values repeat (9 appears
     * three times), so a value does not lead back to a single index.
     */
    public static int[] tokenCodes = new int[]{4, 8, 5, 2, 3, 6, 7, 9, 0, 13, 
        1, 11, 10, 9, 2, 20, 7, 9, 6, 12};

    /**
     * Six packed int values, and entries 3 and 4 are identical.
     */
    public static int[] colorPalette = new int[]{65280, 16711680, 255, 15790080, 15790080, 16711935};
    public static char[] resultChars = new char[bufferSize];
    public static String resultText = new String(resultChars);
    public static char[] expressionChars = new char[bufferSize];
    public static String expressionText = new String(expressionChars);

    /**
     * Holds 100 × 2 × 10 doubles, 2000 in all, filled with zeros, so each graphData[i] is a
     * 2-by-10 block.
     */
    public static double[][][] graphData = new double[100][2][10]; 
    /**
     * Twenty rows of 10 doubles, filled with zeros.
     */
    public static double[][] tableData = new double[20][10];
    public static boolean graphVisible = false;

    /**
     * Entry i starts with the digit i, so keypadLetters[7] is "7pqrs"; charAt(0) of any entry
     * gives its digit and the other characters follow it.
     */
    public static String[] keypadLetters = new String[]{
            "0+-*/^><!", "1;.(),:\"{}[]", "2abc", "3def", "4ghi", 
                "5jkl", "6mno", "7pqrs", "8tuv", "9wxyz"};
    /**
     * Holds 33 chars: the digits 2 to 9, then the lowercase letters a to z without l.
     */
    public static char[] alphabetChars = new char[]{'2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 
                                           'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 
                                           'k', 'm', 'n', 'o', 'p', 'q', 'r', 's', 
                               't', 'u', 'v', 'w', 'x', 'y', 'z'};
    public static int cursorPos = 0;
    /**
     * sampleProgramText and helpText are built using this value, so it must be set before them,
     * which is why both initialisers come after it.
     */
    public static char quoteChar = '"'; 
    /**
     * Lines are split by '\r', the text starts with '\t' and ends with '\f', and prose lines begin
     * with quoteChar; helpText uses the same layout. The program sets k=4 and loops until m>=k. m
     * goes 2, 3, 4 while n goes 2, 6, 24, which matches the closing line n:=24.
     */
    public static String sampleProgramText = new StringBuffer()
            .append("\t").append(quoteChar).append("repeat statement ( factorial of k):").append('\r').append(quoteChar).append("input value of k").append('\r').append("k=4").append('\r').append(quoteChar).append("algorithm").append('\r')
            .append("n=1;m=1").append('\r').append("repeat").append('\r').append("m=m+1").append('\r').append("n=m*n").append('\r').append("until m>=k").append('\r').append(quoteChar).append("result is")
            .append('\r').append("n:=24").append("\f")
            .toString();
    /**
     * Fourteen ints, each from 1 to 19, and the array is set to null on cleaning.
     */
    public static int[] sampleIndices = new int[]{
            14, 17, 8, 16, 15, 1, 19, 7, 13, 13, 
                18, 8, 17, 12};
    /**
     * graphName and menuName are set to null on cleaning and restored by the reset method.
     * pendingName starts null, and the reset method leaves it as it is.
     */
    public static String graphName = "graph1";
    public static String pendingName;
    public static String menuName = "menu";

    /**
     * Holds 22 chars in mixed case, including one space, and the array is set to null on cleaning.
     */
    public static char[] charMap = new char[]{'h', ' ', 'i', 'l', 'M', 'b', 'e', 
                                               'a', 'o', 't', 'c', 'A', 'd', 's', 
                                               'W', 'g', 'n', 'r', 'w', 'p', 'v', 
                           'f'};

    public static int tempIndex;
    /**
     * Uses the same layout as sampleProgramText. Its first example sets a=1, b=1 and c=-2, which
     * gives delta = 1 + 8 = 9, so x1 = (-1 + 3)/2 = 1 and x2 = (-1 - 3)/2 = -2, the values on its
     * result lines. Cleaning does not set it to null, and the final append("") adds nothing.
     */
    public static String helpText = new StringBuffer().append("\tPro Language\r").append("Made by Acme Labs\r").append("www.acme-labs.example\r").append("contact@acme-labs.example").append('\r')
            .append('\r').append("Arithmetic Operators:").append('\r').append("Addition +").append('\r').append("Substraction -").append('\r').append("Multiplication *").append('\r')
            .append("Division /").append('\r').append("Power ^").append('\r').append('\r').append("Relational Operators:").append('\r').append("Less or Equal <=").append('\r').append("More or Equal >=").append('\r')
            .append("Less Than <").append('\r').append("Greater Than >").append('\r').append("Not Equal !=").append('\r').append("Equal =").append('\r').append('\r').append("MathPro Statements:").append('\r')
            .append("jump goto").append('\r').append("begin {").append('\r').append("end }").append('\r').append("if if()").append('\r').append("loop repeat").append('\r').append('\r')
            .append("Built in Functions:").append('\r').append("Sine sin(x)").append('\r').append("Cosine cos(x)").append('\r').append("Tangent tan(x)").append('\r').append("Arc Sine asin(x)").append('\r')
            .append("Arc Cosine acos(x)").append('\r').append("Arc Tangent atan(x)").append('\r').append("Hyperb.Sine sinh(x)").append('\r').append("Hyperb.Cosine cosh(x)").append('\r')
            .append("Hyperb.Tangant tanh(x)").append('\r').append("Natural Log. ln(x)").append('\r').append("Decimal Log. log(x)").append('\r').append("Exponential exp(x)").append('\r')
            .append("Absolute Value abs(x)").append('\r').append("Square root sqrt(x)").append('\r').append("Floor function floor(x)").append('\r').append("Ceil function ceil(x)").append('\r')
            .append("returns the sign sign(x)").append('\r').append('\r').append("Constants:").append('\r').append("pi=3.141592653589793238").append('\r').append("e=2.71828182845904512").append('\r')
            .append('\r').append("Example 1:").append('\r').append(quoteChar).append("solving the equation a*x^2+b*x+c=0").append('\r').append(quoteChar).append("input parameters")
            .append('\r').append("a=1; b=1; c=-2; nosol=<noroots>").append('\r').append(quoteChar).append("algorithm").append('\r').append("delta=b*b-4*a*c").append('\r').append("if (delta<0){goto noroots}")
            .append('\r').append("if (a!=0){x1=(-b+sqrt(delta))/(2*a);x2=(-b-sqrt(delta))/(2*a)}").append('\r').append("else {x1=-c/b;x2=-c/b}").append('\r').append(quoteChar).append("resulats")
            .append('\r').append("x1:=1").append('\r').append("x2:=-2").append('\r').append("goto exit").append('\r').append("noroots:").append('\r').append("nosol:=").append('\r').append("exit:")
            .append('\r').append('\r').append("Example 2").append('\r').append(quoteChar).append("bissection method used").append("\r").append(quoteChar).append("to find solution of f(x)=0")
            .append("\r").append(quoteChar).append("withine interval of [x1..x2]").append("\r").append("\r").append(quoteChar).append("given function:").append("\r").append("f(x)=(x^2-1)/(x^2+2)")
            .append("\r").append("\r").append(quoteChar).append("interval [x1..x2]").append("\r").append("x1=0;x2=50").append("\r").append("\r").append(quoteChar).append("bissection method")
            .append("\r").append("i=1;j=1;k=1").append("\r").append("eps=1e-8;eta=10*eps").append("\r").append("x=x2").append("\r").append("et1:").append("\r").append("g=f(x)").append("\r")
            .append("if(abs(g)<eps){goto et2}").append("\r").append("if(i=1){i=2;g1=g;x=x1;goto et1}").append("\r").append("if(sign(g)=sign(g1)){if(j=1){goto et3};x2=x;goto et4}").append("\r")
            .append("if(k=1){j=2;k=2;goto et5}").append("\r").append("x1=x").append("\r").append("et4:").append("\r").append("if(abs(x1-x2)<eta){goto et2}").append("\r").append("et5:").append("\r")
            .append("x=(x1+x2)/2;goto et1").append("\r").append("et2:").append("\r").append("\r").append(quoteChar).append("solution is:").append("\r").append("x:=").append("\r").append("\r")
            .append("goto exit").append("\r").append("et3:").append("\r").append(quoteChar).append("no solution:").append("\r").append("nosol=<no solution>").append("\r").append("nosol:=")
            .append("\r").append("exit:").append("\r").append("\r").append("Example 3").append('\r').append(quoteChar).append("determinant of a square matrix").append("\r").append(quoteChar)
            .append("of order n a[n,n]").append("\r").append("\r").append(quoteChar).append("matrix elements input:").append("\r").append("a[1,1]=1;a[1,2]=1;a[1,3]=1").append("\r")
            .append("a[1,4]=1;a[1,5]=1;a[1,6]=1").append("\r").append("a[2,1]=1;a[2,2]=2;a[2,3]=4").append("\r").append("a[2,4]=8;a[2,5]=16;a[2,6]=32").append("\r")
            .append("a[3,1]=1;a[3,2]=3;a[3,3]=9").append("\r").append("a[3,4]=27;a[3,5]=81;a[3,6]=243").append("\r").append("a[4,1]=1;a[4,2]=4;a[4,3]=16").append("\r")
            .append("a[4,4]=64;a[4,5]=256;a[4,6]=1024").append("\r").append("a[5,1]=1;a[5,2]=5;a[5,3]=25").append("\r").append("a[5,4]=125;a[5,5]=625;a[5,6]=3125").append("\r")
            .append("a[6,1]=1;a[6,2]=6;a[6,3]=36").append("\r").append("a[6,4]=216;a[6,5]=1296;a[6,6]=7776").append("\r").append("\r").append(quoteChar).append("matrix order:").append("\r")
            .append("n=6").append("\r").append("\r").append(quoteChar).append("gaussian algorithm").append("\r").append("deter1=1;signe=1").append("\r").append("k=1").append("\r")
            .append("normal:").append("\r").append("if(abs(a[k,k])=0){goto echange}").append("\r").append("deter1=a[k,k]*deter1").append("\r").append("i=k+1").append("\r").append("repeat")
            .append("\r").append("r=a[i,k]/a[k,k]").append("\r").append("j=k+1").append("\r").append("repeat").append("\r").append("a[i,j]=a[i,j]-r*a[k,j]").append("\r").append("j=j+1")
            .append("\r").append("until (j>n)").append("\r").append("i=i+1").append("\r").append("until (i>n)").append("\r").append("goto back").append("\r").append("echange:").append("\r")
            .append("m=k+1").append("\r").append("et4:").append("\r").append("l=m").append("\r").append("if(abs(a[l,k]=0{if(l<=n){m=m+1;goto et4}}").append("\r").append("if(m=n+1){goto detnul}")
            .append("\r").append("j=k").append("\r").append("repeat").append("\r").append("r=a[k,j];a[k,j]=a[m,j];a[m,j]=r").append("\r").append("j=j+1").append("\r").append("until(j>=n)")
            .append("\r").append("signe=-1*signe").append("\r").append("goto normal").append("\r").append("back:").append("\r").append("if(k<(n-1)){k=k+1;goto normal}").append("\r")
            .append("deter=a[n,n]*deter1*signe").append("\r").append("end:").append("\r").append("\r").append(quoteChar).append("resulat:").append("\r").append("deter:=").append("\r")
            .append("goto exit").append("\r").append("detnul:").append("\r").append("deter=<0>").append("\r").append("deter:=").append("\r").append("exit:").append('\f').append("")
            .toString();

    /**
     * Rebuilds every array, text and named constant with the same values as the field initialisers
     * above, so any change to an initialiser must be repeated here. It does not touch ready,
     * pendingCount, cursor, textBottom, mode, textTop, cursorY, selectedIndex, pendingName or
     * tempIndex. Called alone, those keep their current values; only after
     * staticSuperCleaningRoutine do they start from zero, false or null.
     */
    public static void staticClinitSuperClone() {
        // Repeats the call from the static block, so every reset makes the call again.
        MultiME.classLoaded("ab");
        // New arrays replace the old ones, so code that kept a reference to an old array still
        // sees the old contents, not these zeroed ones.
        indexTable = new int[180];
        inputBuffer = new char[4000];
        outputBuffer = new char[4000];
        tempBuffer = new char[4000];
        // Cleaning never sets these three arrays to null, so here they are only swapped for equal
        // copies, and any edits made to the old arrays are lost.
        mainMenuItems = new String[]{
            "Calculator", "Equation", "Integral", "Function",
                "System", "Next"};
        statsMenuItems = new String[]{
        "Statistics", "Regression", "Interpolation", "Matrix",
                "Back ", "Next"};
        extraMenuItems = new String[]{
            "Periodic T", "Molecular W", "Graph 2D", "Graph 3D",
                    "Conversion", "Back"};
        radianMode = false;
        historyEntries = new String[500];
        historyResults = new String[500];
        valueStack = new double[500];
        resultStack = new double[500];
        tempValues = new double[500];
        plotValues = new double[500];
        opStack = new int[500];
        priorityStack = new int[500];
        typeStack = new int[500];
        memorySlots = new double[100];
        constants = new double[20];
        // The font tables are rebuilt too, although cleaning never sets them to null.
        fontStyles = new int[]{Font.STYLE_PLAIN, Font.STYLE_BOLD, Font.STYLE_ITALIC};
        fontSizes = new int[]{Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE};
        fontFaces = new int[]{Font.FACE_SYSTEM, Font.FACE_MONOSPACE, Font.FACE_PROPORTIONAL};
        // menuTable comes back with every slot null, so any menu rows stored in it are lost.
        menuTable = new String[10][7];
        // Must run before the allocations below. After a clean bufferSize is 0, and moving this
        // line lower would make lineChars, wordChars, labelChars, resultChars and expressionChars
        // zero-length.
        bufferSize = 500;
        lineChars = new char[bufferSize];
        lineText = new String(lineChars);
        wordChars = new char[bufferSize];
        wordText = new String(wordChars);
        labelChars = new char[bufferSize];
        labelText = new String(labelChars);
        // maxLength must be set before displayChars is sized for the same reason; otherwise
        // displayChars would have length 0 after a clean.
        maxLength = 500;
        displayChars = new char[maxLength];
        digitChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        keyMap = new int[]{21, 17, 7, 13, 9, 8, 15, 5};
        // The token tables come back with the same entries at the same positions, so indexes into
        // them stay valid across a reset.
        basicTokens = new String[]{
            "+", "-", "*", "/", "^", "x", "(", ")", "sqrt()", "exp()",
                "ln()", "log()", "sin()", "cos()", "tan()",
        "sinh()", "cosh()", "tanh()", "pi", "e"};
        functionTokens = new String[]{
            "+", "-", "*", "/", "^", "x", "y", "()", "sqrt()", "exp()",
                "ln()", "log()", "sin()", "cos()", "tan()",
        "sinh()", "cosh()", "tanh()", "pi", "e"};
        evalLabels = new String[]{
            "N.Eval.", "Eval.", "Error"};
        fullTokens = new String[]{
            "+", "-", "*", "/", "^", ".", "()", "(", ")", "sqrt()",
                "exp()", "ln()", "log()", "sin()", "cos()", "tan()",
        "sinh()", "cosh()", "tanh()", "asin()", "acos()",
                "atan()", "ans", "fact()", "pi", "e", "cs", "R/D", "int()", "abs()"};
        tokenCodes = new int[]{4, 8, 5, 2, 3, 6, 7, 9, 0, 13,
                    1, 11, 10, 9, 2, 20, 7, 9, 6, 12};
        colorPalette = new int[]{65280, 16711680, 255, 15790080, 15790080, 16711935};
        resultChars = new char[bufferSize];
        resultText = new String(resultChars);
        expressionChars = new char[bufferSize];
        expressionText = new String(expressionChars);
        // graphData and tableData come back filled with zeros, so any stored plot or table values
        // are dropped.
        graphData = new double[100][2][10];
        tableData = new double[20][10];
        graphVisible = false;
        keypadLetters = new String[]{
            "0+-*/^><!", "1;.(),:\"{}[]", "2abc", "3def", "4ghi",
                "5jkl", "6mno", "7pqrs", "8tuv", "9wxyz"};
        alphabetChars = new char[]{'2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
                                       'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
                                       'k', 'm', 'n', 'o', 'p', 'q', 'r', 's',
                           't', 'u', 'v', 'w', 'x', 'y', 'z'};
        // Unlike cursor and cursorY, cursorPos is reset here.
        cursorPos = 0;
        // Restored before sampleProgramText and helpText are rebuilt. After a clean quoteChar is
        // '\0', and building the texts first would put '\0' at the start of every prose line.
        quoteChar = '"';
        sampleProgramText = new StringBuffer()
             .append("\t").append(quoteChar).append("repeat statement ( factorial of k):").append('\r').append(quoteChar).append("input value of k").append('\r').append("k=4").append('\r').append(quoteChar).append("algorithm").append('\r')
             .append("n=1;m=1").append('\r').append("repeat").append('\r').append("m=m+1").append('\r').append("n=m*n").append('\r').append("until m>=k").append('\r').append(quoteChar).append("result is")
             .append('\r').append("n:=24").append("\f")
             .toString();
        sampleIndices = new int[]{
            14, 17, 8, 16, 15, 1, 19, 7, 13, 13,
                18, 8, 17, 12};
        // pendingName is not restored here, so it stays null after a clean.
        graphName = "graph1";
        menuName = "menu";
        charMap = new char[]{'h', ' ', 'i', 'l', 'M', 'b', 'e',
                                           'a', 'o', 't', 'c', 'A', 'd', 's',
                                           'W', 'g', 'n', 'r', 'w', 'p', 'v',
                       'f'};
            // Rebuilt although cleaning never sets it to null, so the old String is replaced by an
            // equal new one.
            helpText = new StringBuffer().append("\tPro Language\r").append("Made by Acme Labs\r").append("www.acme-labs.example\r").append("contact@acme-labs.example").append('\r')
             .append('\r').append("Arithmetic Operators:").append('\r').append("Addition +").append('\r').append("Substraction -").append('\r').append("Multiplication *").append('\r')
             .append("Division /").append('\r').append("Power ^").append('\r').append('\r').append("Relational Operators:").append('\r').append("Less or Equal <=").append('\r').append("More or Equal >=").append('\r')
             .append("Less Than <").append('\r').append("Greater Than >").append('\r').append("Not Equal !=").append('\r').append("Equal =").append('\r').append('\r').append("MathPro Statements:").append('\r')
             .append("jump goto").append('\r').append("begin {").append('\r').append("end }").append('\r').append("if if()").append('\r').append("loop repeat").append('\r').append('\r')
             .append("Built in Functions:").append('\r').append("Sine sin(x)").append('\r').append("Cosine cos(x)").append('\r').append("Tangent tan(x)").append('\r').append("Arc Sine asin(x)").append('\r')
             .append("Arc Cosine acos(x)").append('\r').append("Arc Tangent atan(x)").append('\r').append("Hyperb.Sine sinh(x)").append('\r').append("Hyperb.Cosine cosh(x)").append('\r')
             .append("Hyperb.Tangant tanh(x)").append('\r').append("Natural Log. ln(x)").append('\r').append("Decimal Log. log(x)").append('\r').append("Exponential exp(x)").append('\r')
             .append("Absolute Value abs(x)").append('\r').append("Square root sqrt(x)").append('\r').append("Floor function floor(x)").append('\r').append("Ceil function ceil(x)").append('\r')
             .append("returns the sign sign(x)").append('\r').append('\r').append("Constants:").append('\r').append("pi=3.141592653589793238").append('\r').append("e=2.71828182845904512").append('\r')
             .append('\r').append("Example 1:").append('\r').append(quoteChar).append("solving the equation a*x^2+b*x+c=0").append('\r').append(quoteChar).append("input parameters")
             .append('\r').append("a=1; b=1; c=-2; nosol=<noroots>").append('\r').append(quoteChar).append("algorithm").append('\r').append("delta=b*b-4*a*c").append('\r').append("if (delta<0){goto noroots}")
             .append('\r').append("if (a!=0){x1=(-b+sqrt(delta))/(2*a);x2=(-b-sqrt(delta))/(2*a)}").append('\r').append("else {x1=-c/b;x2=-c/b}").append('\r').append(quoteChar).append("resulats")
             .append('\r').append("x1:=1").append('\r').append("x2:=-2").append('\r').append("goto exit").append('\r').append("noroots:").append('\r').append("nosol:=").append('\r').append("exit:")
             .append('\r').append('\r').append("Example 2").append('\r').append(quoteChar).append("bissection method used").append("\r").append(quoteChar).append("to find solution of f(x)=0")
             .append("\r").append(quoteChar).append("withine interval of [x1..x2]").append("\r").append("\r").append(quoteChar).append("given function:").append("\r").append("f(x)=(x^2-1)/(x^2+2)")
             .append("\r").append("\r").append(quoteChar).append("interval [x1..x2]").append("\r").append("x1=0;x2=50").append("\r").append("\r").append(quoteChar).append("bissection method")
             .append("\r").append("i=1;j=1;k=1").append("\r").append("eps=1e-8;eta=10*eps").append("\r").append("x=x2").append("\r").append("et1:").append("\r").append("g=f(x)").append("\r")
             .append("if(abs(g)<eps){goto et2}").append("\r").append("if(i=1){i=2;g1=g;x=x1;goto et1}").append("\r").append("if(sign(g)=sign(g1)){if(j=1){goto et3};x2=x;goto et4}").append("\r")
             .append("if(k=1){j=2;k=2;goto et5}").append("\r").append("x1=x").append("\r").append("et4:").append("\r").append("if(abs(x1-x2)<eta){goto et2}").append("\r").append("et5:").append("\r")
             .append("x=(x1+x2)/2;goto et1").append("\r").append("et2:").append("\r").append("\r").append(quoteChar).append("solution is:").append("\r").append("x:=").append("\r").append("\r")
             .append("goto exit").append("\r").append("et3:").append("\r").append(quoteChar).append("no solution:").append("\r").append("nosol=<no solution>").append("\r").append("nosol:=")
             .append("\r").append("exit:").append("\r").append("\r").append("Example 3").append('\r').append(quoteChar).append("determinant of a square matrix").append("\r").append(quoteChar)
             .append("of order n a[n,n]").append("\r").append("\r").append(quoteChar).append("matrix elements input:").append("\r").append("a[1,1]=1;a[1,2]=1;a[1,3]=1").append("\r")
             .append("a[1,4]=1;a[1,5]=1;a[1,6]=1").append("\r").append("a[2,1]=1;a[2,2]=2;a[2,3]=4").append("\r").append("a[2,4]=8;a[2,5]=16;a[2,6]=32").append("\r")
             .append("a[3,1]=1;a[3,2]=3;a[3,3]=9").append("\r").append("a[3,4]=27;a[3,5]=81;a[3,6]=243").append("\r").append("a[4,1]=1;a[4,2]=4;a[4,3]=16").append("\r")
             .append("a[4,4]=64;a[4,5]=256;a[4,6]=1024").append("\r").append("a[5,1]=1;a[5,2]=5;a[5,3]=25").append("\r").append("a[5,4]=125;a[5,5]=625;a[5,6]=3125").append("\r")
             .append("a[6,1]=1;a[6,2]=6;a[6,3]=36").append("\r").append("a[6,4]=216;a[6,5]=1296;a[6,6]=7776").append("\r").append("\r").append(quoteChar).append("matrix order:").append("\r")
             .append("n=6").append("\r").append("\r").append(quoteChar).append("gaussian algorithm").append("\r").append("deter1=1;signe=1").append("\r").append("k=1").append("\r")
             .append("normal:").append("\r").append("if(abs(a[k,k])=0){goto echange}").append("\r").append("deter1=a[k,k]*deter1").append("\r").append("i=k+1").append("\r").append("repeat")
             .append("\r").append("r=a[i,k]/a[k,k]").append("\r").append("j=k+1").append("\r").append("repeat").append("\r").append("a[i,j]=a[i,j]-r*a[k,j]").append("\r").append("j=j+1")
             .append("\r").append("until (j>n)").append("\r").append("i=i+1").append("\r").append("until (i>n)").append("\r").append("goto back").append("\r").append("echange:").append("\r")
             .append("m=k+1").append("\r").append("et4:").append("\r").append("l=m").append("\r").append("if(abs(a[l,k]=0{if(l<=n){m=m+1;goto et4}}").append("\r").append("if(m=n+1){goto detnul}")
             .append("\r").append("j=k").append("\r").append("repeat").append("\r").append("r=a[k,j];a[k,j]=a[m,j];a[m,j]=r").append("\r").append("j=j+1").append("\r").append("until(j>=n)")
             .append("\r").append("signe=-1*signe").append("\r").append("goto normal").append("\r").append("back:").append("\r").append("if(k<(n-1)){k=k+1;goto normal}").append("\r")
             .append("deter=a[n,n]*deter1*signe").append("\r").append("end:").append("\r").append("\r").append(quoteChar).append("resulat:").append("\r").append("deter:=").append("\r")
             .append("goto exit").append("\r").append("detnul:").append("\r").append("deter=<0>").append("\r").append("deter:=").append("\r").append("exit:").append('\f').append("")
             .toString();
    }

    /**
     * Sets most arrays and texts to null and most scalar fields to 0, false or '\0', so the large
     * buffers can be garbage collected once nothing else refers to them. It leaves these in place:
     * the three menu arrays, the font tables, menuTable, digitChars, basicTokens, functionTokens,
     * fullTokens, colorPalette, keypadLetters, sampleProgramText and helpText. After it returns,
     * using any field it set to null throws NullPointerException until staticClinitSuperClone
     * runs.
     */
    public static void staticSuperCleaningRoutine() {
        ready = false;
        indexTable = null;
        pendingCount = 0;
        cursor = 0;
        textBottom = 0;
        mode = 0;
        inputBuffer = null;
        outputBuffer = null;
        tempBuffer = null;
        radianMode = false;
        historyEntries = null;
        historyResults = null;
        valueStack = null;
        resultStack = null;
        tempValues = null;
        plotValues = null;
        opStack = null;
        priorityStack = null;
        typeStack = null;
        memorySlots = null;
        constants = null;
        textTop = 0;
        cursorY = 0;
        selectedIndex = 0;
        // With bufferSize at 0, any array built from it before staticClinitSuperClone resets the
        // value would have length 0.
        bufferSize = 0;
        lineChars = null;
        lineText = null;
        wordChars = null;
        wordText = null;
        labelChars = null;
        labelText = null;
        maxLength = 0;
        displayChars = null;
        keyMap = null;
        evalLabels = null;
        tokenCodes = null;
        resultChars = null;
        resultText = null;
        expressionChars = null;
        expressionText = null;
        graphData = null;
        tableData = null;
        graphVisible = false;
        alphabetChars = null;
        cursorPos = 0;
        // quoteChar is a primitive char and cannot be null, so it is cleared to '\0', the char
        // default.
        quoteChar = '\0';
        sampleIndices = null;
        graphName = null;
        // pendingName is the one String field cleared here that the reset method leaves null
        // afterwards.
        pendingName = null;
        menuName = null;
        charMap = null;
        tempIndex = 0;
    }
}
