package Matematika;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import multime.FakeDisplay;
import multime.FakeMIDlet;
import multime.MultiME;

import unnamed.ExpressionParser;
import unnamed.GraphCanvas2;
import unnamed.MathFunctions;

/**
 * The function grapher: a list of function families, then a form with the coefficients, the
 * expression and the absolute-value toggles, then GraphCanvas2 drawing the chosen family.
 */
public class Matematika_2 extends FakeMIDlet implements CommandListener {
    public FakeDisplay display;
    // the family list and the GraphCanvas2 mode of each of its entries
    public List familyList;
    public int[] modes = {16, 17, 18, 19, 24, 25, 28, 29, 32, 37};
    public int mode;
    public Form inputScreen;
    public TextField coefAField, coefBField, coefCField, coefDField, coefEField, expressionField;
    // index 0 wraps the whole right side, higher indexes the inner steps GraphCanvas2 reads
    public ChoiceGroup absToggles;
    // ExpressionParser appends its errors here
    public String errorText = "";
    public Command drawCommand, backCommand, exitCommand;

    static { MultiME.classLoaded("Matematika.Matematika_2"); }

    public Matematika_2() {
        display = FakeDisplay.getDisplay(this);
        exitCommand = new Command("Exit", Command.EXIT, 2);
        familyList = new List("Graph", List.IMPLICIT);
        for (int i = 0; i < modes.length; i++) familyList.append(text(modes[i]), null);
        familyList.addCommand(exitCommand);
        familyList.setCommandListener(this);

        inputScreen = new Form("");
        coefAField = new TextField("a", "", 10, TextField.DECIMAL);
        coefBField = new TextField("b", "", 10, TextField.DECIMAL);
        coefCField = new TextField("c", "", 10, TextField.DECIMAL);
        coefDField = new TextField("d", "", 10, TextField.DECIMAL);
        coefEField = new TextField("e", "", 10, TextField.DECIMAL);
        expressionField = new TextField("y=", "", 100, TextField.ANY);
        absToggles = new ChoiceGroup("|...|", ChoiceGroup.MULTIPLE,
                new String[] {"0 (y)", "1", "2", "3", "4", "5", "6"}, null);
        inputScreen.append(coefAField); inputScreen.append(coefBField); inputScreen.append(coefCField);
        inputScreen.append(coefDField); inputScreen.append(coefEField); inputScreen.append(expressionField);
        inputScreen.append(absToggles);
        drawCommand = new Command("Draw", Command.OK, 1);
        backCommand = new Command(text(0), Command.BACK, 1);
        inputScreen.addCommand(drawCommand);
        inputScreen.addCommand(backCommand);
        inputScreen.addCommand(exitCommand);
        inputScreen.setCommandListener(this);
    }

    protected void startApp() {
        display.setCurrent(familyList);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Choosing a family opens the form titled with it. Draw runs the canvas on its own thread,
     * whose loop ends when the canvas's Back sets finished; an expression is parsed once at x = 0
     * first, and its errors show in an Alert before the graph.
     */
    public void commandAction(Command c, Displayable d) {
        if (MultiME.previewCommandAction(this, c, d)) return;

        if (c == List.SELECT_COMMAND) {
            mode = modes[familyList.getSelectedIndex()];
            inputScreen.setTitle(text(mode));
            display.setCurrent(inputScreen);
        } else if (c == drawCommand) {
            errorText = "";
            GraphCanvas2 graph = new GraphCanvas2(mode, this, display);
            if (mode == 37) new ExpressionParser(expressionField.getString(), 0, this);
            if (errorText.equals("")) display.setCurrent(graph);
            else display.setCurrent(new Alert(text(37), errorText, null, AlertType.ERROR), graph);
            new Thread(graph).start();
        } else if (c == backCommand) {
            display.setCurrent(familyList);
        } else if (c == exitCommand) {
            destroyApp(true);
            notifyDestroyed();
        }
    }

    /**
     * 0 is the Back label, 16 to 37 the family labels (GraphCanvas2's modes), 245 to 252 the
     * errors of ExpressionParser.
     */
    public String text(int i) {
        switch (i) {
            case 0: return "Back";
            case 16: return "y=ax+b";
            case 17: return "y=ax²+bx+c";
            case 18: return "y=(ax+b)/(cx+d)";
            case 19: return "y=b·a^(dx+e)+c";
            case 24: return "y=c·sin(ax+b)+d";
            case 25: return "y=c·cos(ax+b)+d";
            case 28: return "y=c·tg(ax+b)+d";
            case 29: return "y=c·cotg(ax+b)+d";
            case 32: return "y=b·x^a+c";
            case 37: return "y=f(x)";
            case 245: return "Division by zero";
            case 246: return "Missing parenthesis";
            case 247: return "Tangent undefined";
            case 248: return "Cotangent undefined";
            case 249: return "Tangent undefined (degrees)";
            case 250: return "Cotangent undefined (degrees)";
            case 251: return "Power or root out of domain";
            case 252: return "Reciprocal of zero";
        }
        return "";
    }

    public boolean absChecked(int i) {
        return absToggles.isSelected(i);
    }

    /**
     * Cuts the text after the given number of decimals, keeping an exponent: "-0.3333" to 2 gives
     * "-0.33", "1.23456E-5" gives "1.23E-5".
     */
    public String formatNumber(String number, int decimals) {
        String exponent = "";
        int e = number.indexOf('E');
        if (e >= 0) { exponent = number.substring(e); number = number.substring(0, e); }
        int dot = number.indexOf('.');
        if (dot >= 0 && number.length() > dot + 1 + decimals) number = number.substring(0, dot + 1 + decimals);
        return number + exponent;
    }

    /**
     * A coefficient field's value, 0 when it is empty, as GraphCanvas2 reads it.
     */
    private double coef(TextField field) {
        if (field.getString().equals("")) return 0;
        return Double.parseDouble(field.getString());
    }

    // y=ax+b
    public double linearRoot() { return -coef(coefBField) / coef(coefAField); }
    public double linearIntercept() { return coef(coefBField); }

    // y=ax²+bx+c
    public double discriminant() {
        double a = coef(coefAField), b = coef(coefBField), c = coef(coefCField);
        return b * b - 4 * a * c;
    }
    public double doubleRoot() { return -coef(coefBField) / (2 * coef(coefAField)); }
    public double firstRoot() { return (-coef(coefBField) - Math.sqrt(discriminant())) / (2 * coef(coefAField)); }
    public double secondRoot() { return (-coef(coefBField) + Math.sqrt(discriminant())) / (2 * coef(coefAField)); }
    public double quadraticIntercept() { return coef(coefCField); }
    public double vertexX() { return doubleRoot(); }
    public double vertexY() { return -discriminant() / (4 * coef(coefAField)); }

    /**
     * A negative n gives NaN, since MathFunctions.factorial throws CalcError for it and the
     * expression is evaluated from GraphCanvas2.paint.
     */
    public double factorial(int n) {
        if (n < 0) return Double.NaN;
        return MathFunctions.factorial(n);
    }

    public double asin(double x) { return MathFunctions.asin(x); }
    public double acos(double x) { return MathFunctions.acos(x); }
    public double atan(double x) { return MathFunctions.atanApprox(x); }

    /**
     * A negative base with a non-whole exponent gives NaN rather than MathFunctions' CalcError,
     * which would stop GraphCanvas2.paint.
     */
    public static double pow(double base, double exponent) {
        if (base < 0 && Math.floor(exponent) != exponent) return Double.NaN;
        return MathFunctions.pow(base, exponent);
    }

    public static double log(double x) { return MathFunctions.ln(x); }
    public static double log10(double x) { return MathFunctions.log10(x); }

    public static void staticClinitSuperClone() { MultiME.classLoaded("Matematika.Matematika_2"); }

    public static void staticSuperCleaningRoutine() {}
}
