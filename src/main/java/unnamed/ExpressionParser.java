/*
 * Evaluates an arithmetic expression string to a double by recursive descent, with one variable x
 * supplied by the caller. The constructor appends a terminating K and starts parseSum, which calls
 * parseTerm, which calls parseFactor; parseFactor hands off to parseNumber, parseParanthesis or
 * parseFunction, and all of them share the cursor pos. Each parenthesised group is cut out and
 * evaluated by a fresh nested parser that shares xValue and calc. Errors do not stop evaluation:
 * their texts are appended to calc.errorText and the failing step keeps its earlier value, which
 * is the dividend or 0 for a function.
 */
package unnamed;

import Matematika.Matematika_2;

import multime.MultiME;

public final class ExpressionParser{
    /**
     * expression carries the appended K while it is parsed, pos is the read cursor shared by every
     * parse method, and result holds the value computed once by the constructor.
     */
    public String expression; public int pos; public double result; public double xValue;
    /**
     * calc supplies message texts by number, the shared error buffer and several math helpers used
     * by the functions below.
     */
    public Matematika_2 calc;

    static { MultiME.classLoaded("cj"); }

    public ExpressionParser(String expression,double xValue, Matematika_2 calc){
           this.expression=expression;this.xValue=xValue;this.calc=calc;this.result=evaluate();
    }
  public final double evaluate(){
    // K is not a digit, a lowercase letter or an operator, so every scanning loop stops on it, and
    // charAt(pos) never runs past the end.
    pos=0; expression+="K";
    return parseSum();
  }
  /**
   * Adds and subtracts terms from left to right: for "8-2-3" it takes 8, then 8-2=6, then 6-3=3.
   * It returns as soon as the character after a term is neither + nor -.
   */
  public final double parseSum(){
    double result=parseTerm();
    while(true){
        if(expression.charAt(pos)=='+'||expression.charAt(pos)=='-'){
 	    pos++;}else{return result;}
        // pos has already stepped past the operator, so pos-1 tells which operator was found.
        if(expression.charAt(pos-1)=='+')result+=parseTerm();
        if(expression.charAt(pos-1)=='-')result-=parseTerm();
        if(expression.charAt(pos-1)=='K')break;
    }
    return result;
  }
  /**
   * Runs the same loop as parseSum one level lower, so * and / bind tighter: in "2+3*4", parseSum
   * receives 2 and then the term 3*4=12.
   */
  public final double parseTerm(){
    double result=parseFactor();
    while(true){
        if(expression.charAt(pos)=='*'||expression.charAt(pos)=='/'){
        pos++;}else{return result;}
        if(expression.charAt(pos-1)=='*') result*=parseFactor();
	// A zero divisor adds message 245 and leaves result as the dividend, so "6/0" evaluates to 6.
	if(expression.charAt(pos-1)=='/') {double div=parseFactor(); if(div!=0)result/=div; else reportError(calc.text(245));}
	if(expression.charAt(pos-1)=='K')break;
    }
    return result;
  }
/**
 * Errors build up one per line in the shared calc.errorText; nothing in this class clears it.
 */
public final void reportError(String msg){
        calc.errorText=calc.errorText+"\n"+msg;
}
  /**
   * A factor that starts with any other character, such as -, yields 0 without moving pos.
   * parseSum then reads a leading minus as 0 minus the term, so "-3" gives -3.
   */
  public final double parseFactor(){
    double result=0;
    if(expression.charAt(pos)=='(')result=parseParanthesis();
    if(isDigit())result=parseNumber();
    if(isLetter())result=parseFunction();
    return result;
}
  /**
   * Copies everything up to the matching ) into str while counting nesting, then evaluates str
   * with a new parser. For "(2*(1+1))+3" the count goes 1, 2, 1, 0. Once the closing ) is dropped,
   * str is "2*(1+1)", the value is 4 and pos ends on the +.
   */
  public final double parseParanthesis(){
    String str="";
    if(expression.charAt(pos)!='(')reportError(calc.text(246)+" (");
    if(expression.charAt(pos)=='K')return 0;
	int parCount=1;   // nesting level
	while(parCount!=0) {
		pos++;
		str+=expression.charAt(pos);
		if(expression.charAt(pos)=='(') parCount++;
		if(expression.charAt(pos)==')') parCount--;
		// If the scan reaches the K without a closing ), message 246 is added. The characters read
		// so far, minus the K, are still evaluated.
		if(pos==expression.length()-1&&expression.charAt(pos)!=')')reportError(calc.text(246)+" )");
		if(expression.charAt(pos)=='K')break;
	}
	// pos steps past the ) only when the scan stopped on it. The substring removes the final
	// character of str, which is that ) or the K.
	if(expression.charAt(pos)!='K')pos++; str=str.substring(0, str.length()-1);
	ExpressionParser parser=new ExpressionParser(str,xValue,calc);
	return parser.result;
  }
  /**
   * Reads the digits of the integer part, then an optional fraction after , or ., then an optional
   * exponent. For "3.25e2" it gets 3, then 3+0.2+0.05=3.25; the exponent is parsed recursively as
   * 2, giving 325.
   */
  public final double parseNumber(){
    double result=0; int sign=1;
    // parseFactor calls this method only on a digit, so a leading - is seen only by the exponent
    // call, as in "2e-3" where the exponent becomes -3.
    if(expression.charAt(pos)=='-'){pos++;sign=-1;}
    while(isDigit()){
	   result=(result*10)+Integer.parseInt(expression.charAt(pos)+"");    // digit
	   pos++;
	   if(expression.charAt(pos)=='K')break;
    }
    if(expression.charAt(pos)==','||expression.charAt(pos)=='.'){
	   // dec is the place value of the next fractional digit and shrinks tenfold with each digit
	   // read.
	   double dec=0.1;
	   pos++;
	   while(true){
		if(isDigit()){
			result+=dec*Integer.parseInt(expression.charAt(pos)+"");    // digit
			pos++; dec/=10;
		}else break; if(expression.charAt(pos)=='K')break;
           }
        }
    if(expression.charAt(pos)=='e'||expression.charAt(pos)=='E'){
        pos++;
        double exp=parseNumber();
        result*=Matematika_2.pow(10.0,exp);
    }
    return result*sign;
  }
  /**
   * Collects a name made of lowercase letters, _ and ^, then matches it against the fixed list
   * below; an unknown name returns 0 without an error. Arguments are read as parenthesised groups
   * straight after the name, one group per argument, as in sin(x) or pow(2)(3).
   */
  public final double parseFunction(){
    double result=0.0; String name="";
    while(true){
	if(isLetter()||expression.charAt(pos)=='_'||expression.charAt(pos)=='^'){
	    name+=expression.charAt(pos);pos++;
	}else break;
	if(expression.charAt(pos)=='K')break;
    }


// Const
    if(name.equals("pi"))result=Math.PI;
    // Only a lone e reaches this point, because an e directly after digits is taken by parseNumber
    // as an exponent.
    if(name.equals("e")) result=Math.E;
    if(name.equals("x")) result=xValue;
// Trigonometric
    if(name.equals("sin")) result=Math.sin(parseParanthesis());
    if(name.equals("cos")) result=Math.cos(parseParanthesis());
    // When the check fails, result stays 0 and the message is added.
    if(name.equals("tg")||name.equals("tan")){double p=parseParanthesis();if(Math.cos(p)!=0)result=Math.tan(p); else reportError(calc.text(247));}
    if(name.equals("cotg")||name.equals("cotan")){double p=parseParanthesis();if(Math.sin(p)!=0)result=Math.cos(p)/Math.sin(p); else reportError(calc.text(248));}
// Trigonometric in degrees
    if(name.equals("sind")) result=Math.sin(parseParanthesis()*Math.PI/180.0);
    if(name.equals("cosd")) result=Math.cos(parseParanthesis()*Math.PI/180.0);
    if(name.equals("tgd")||name.equals("tand")){double p=parseParanthesis()*Math.PI/180.0;if(Math.cos(p)!=0)result=Math.tan(p); else reportError(calc.text(249));}
    if(name.equals("cotgd")||name.equals("cotand")){double p=parseParanthesis()*Math.PI/180.0;if(Math.sin(p)!=0)result=Math.cos(p)/Math.sin(p); else reportError(calc.text(250));}
// Other
    if(name.equals("pow")){double x=parseParanthesis(),p=parseParanthesis();if((x==0&&p>0)||(x<0&&p!=0&&Math.floor(p)==p)||x>0)result=Matematika_2.pow(x,p); else reportError(calc.text(251));}
    // root(x)(n) raises x to 1/n under the same rule, so root(27)(3) is 3. A negative base passes
    // only when 1/n is a whole number, as it is for n=1 or n=-1.
    if(name.equals("root")){double x=parseParanthesis(),p=1.0/parseParanthesis();if((x==0&&p>0)||(x<0&&p!=0&&Math.floor(p)==p)||x>0)result=Matematika_2.pow(x,p); else reportError(calc.text(251));}
    if(name.equals("abs")) result=Math.abs(parseParanthesis());
    if(name.equals("rcp")){double x=parseParanthesis();if(x!=0)result=1.0/x; else reportError(calc.text(252));}
    if(name.equals("opp")) result=-parseParanthesis();
// Integer
    if(name.equals("fct")) result=calc.factorial(new Float(parseParanthesis()).intValue());
    // Both operands are truncated to int first: indv(7.9)(2) is 3 and rest(7)(3) is 1, and a divisor
    // that truncates to 0, as 0.5 does, is a division by zero.
    if(name.equals("indv")) {double x=parseParanthesis(),y=parseParanthesis();if(new Float(y).intValue()!=0) result=new Float(x).intValue()/new Float(y).intValue(); else reportError(calc.text(245));}
    if(name.equals("rest"))  {double x=parseParanthesis(),y=parseParanthesis();if(new Float(y).intValue()!=0) result=new Float(x).intValue()%new Float(y).intValue(); else reportError(calc.text(245));}
// Logarithms and inverse trigonometric
    if(name.equals("log")) result=Matematika_2.log(parseParanthesis());
    if(name.equals("logd")) result=Matematika_2.log10(parseParanthesis());
    if(name.equals("arcsin")) result=calc.asin(parseParanthesis());
    if(name.equals("arccos")) result=calc.acos(parseParanthesis());
    if(name.equals("arctan")||name.equals("arctg")) result=calc.atan(parseParanthesis());
// Inverse trigonometric in degrees
    if(name.equals("arcsind")) result=calc.asin(parseParanthesis())*180.0/Math.PI;
    if(name.equals("arccosd")) result=calc.acos(parseParanthesis())*180.0/Math.PI;
    if(name.equals("arctand")||name.equals("arctgd")) result=calc.atan(parseParanthesis())*180.0/Math.PI;
    return result;
  }
/**
 * Accepts only lowercase a to z, so uppercase names are never read as functions and the K never
 * becomes part of a name.
 */
public final boolean isLetter(){
   boolean charOK = false;
   if(expression.charAt(pos)=='a'||expression.charAt(pos)=='b'||expression.charAt(pos)=='c'||expression.charAt(pos)=='d'||
   expression.charAt(pos)=='e'||expression.charAt(pos)=='f'||expression.charAt(pos)=='g'||expression.charAt(pos)=='h'||
   expression.charAt(pos)=='i'||expression.charAt(pos)=='j'||expression.charAt(pos)=='k'||expression.charAt(pos)=='l'||
   expression.charAt(pos)=='m'||expression.charAt(pos)=='n'||expression.charAt(pos)=='o'||expression.charAt(pos)=='p'||
   expression.charAt(pos)=='q'||expression.charAt(pos)=='r'||expression.charAt(pos)=='s'||expression.charAt(pos)=='t'||
   expression.charAt(pos)=='u'||expression.charAt(pos)=='v'||expression.charAt(pos)=='w'||expression.charAt(pos)=='x'||
   expression.charAt(pos)=='y'||expression.charAt(pos)=='z')charOK=true;
   return charOK;
}
public final boolean isDigit(){
    boolean charOK = false;
    if(expression.charAt(pos)=='0'||expression.charAt(pos)=='1'||expression.charAt(pos)=='2'||expression.charAt(pos)=='3'||expression.charAt(pos)=='4'||
   expression.charAt(pos)=='5'||expression.charAt(pos)=='6'||expression.charAt(pos)=='7'||expression.charAt(pos)=='8'||
   expression.charAt(pos)=='9')charOK=true; 
   return charOK;
}

/**
 * Makes the same MultiME.classLoaded call as the static initializer.
 */
public static void staticClinitSuperClone() { MultiME.classLoaded("cj"); }

public static void staticSuperCleaningRoutine() {}

}
