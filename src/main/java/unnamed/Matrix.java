package unnamed;

import multime.MultiME;

/**
 * Dense double matrix with LU decomposition by Crout's method with scaled partial pivoting, used
 * for inverse, determinant and linear solves. luDecompose returns a new matrix holding L below the
 * diagonal and U on and above it, plus its row swaps.
 */
public final class Matrix{
    /**
     * Number of rows in matrix.
     */
    private int rows = 0;

    /**
     * Number of columns in matrix.
     */
    private int cols = 0;

    /**
     * The contiguous matrix elements are stored in the rectangular bidimensional array.
     */
    private double[][] data = null;

    /**
     * The row permutation matrix is stored in the array.
     */
    private int[] permutation = null;

    /**
     * This keeps track of the sign of the row exchanges during the reduction so that the determinant may be
     * calculated.
     */
    private double sign = 1.0;

    /**
     * Set to false when an LU decomposition finds a row of zeros (singular matrix).
     */
    public boolean valid = true;

    static {
        MultiME.classLoaded("ac");
    }

    /**
     * Constructs a Matrix instance which is by default the zero matrix.
     */
    public Matrix(int rows, int cols){
        this.rows = rows;
        this.cols = cols;

        data = new double[rows][cols];         // values default to zero in java
        permutation = new int[rows];

        for(int i = 0; i < rows; i++){
            permutation[i] = i;                // permutation matrix initialised with identity permutation
        }
    }

    /**
     * Converts a matrix array of doubles into a Matrix object.
     */
    public Matrix(double[][] matrixArray){
        // An empty array throws on matrixArray[0]. The array is kept, not copied, so later changes
        // through either reference show in both; toArray returns a copy.
        rows = matrixArray.length;
        cols = matrixArray[0].length;

        //----- Check for all rows with the same number of columns
        for(int i = 0; i < rows; i++){
            if(matrixArray[i].length != cols) throw new IllegalArgumentException("All rows must have the same length");
        }

        //----- Assign data
        data = matrixArray;
        permutation = new int[rows];

        for(int i = 0; i < rows; i++) permutation[i] = i; // permutation matrix initialised with identity permutation
    }

    /**
     * Converts a matrix to an array of doubles.
     */
    public final double[][] toArray(){
        double[][] result = new double[rows][cols];

        for(int i = 0; i < rows; i++){
            for(int j = 0; j < cols; j++){
                result[i][j] = data[i][j];
            }
        }

        return result;
    }

    /**
     * Returns a copy of a matrix.
     */
    private static Matrix deepCopy(Matrix m){
        if(m == null) return null;
        Matrix result = null;
        int srows = m.rows;
        int scols = m.cols;
        double[][] sdata = m.data;
        // The constructor already sets rows, cols and an identity permutation; all are overwritten
        // below from m.
        result = new Matrix(srows, scols);
        result.rows = srows;
        result.cols = scols;
        double[][] rdata = result.data;
        for(int i = 0; i < srows; i++){
            for(int j = 0; j < scols; j++){
                rdata[i][j] = sdata[i][j];
            }
        }
        for(int i = 0; i < srows; i++) result.permutation[i] = m.permutation[i];

        return result;
    }

    /**
     * Calculates the inverse of the current matrix.
     *
     * @return an inverted Matrix
     * @exception IllegalArgumentException if the matrix is not square.
     */
    public final Matrix inverse(){
        //----- Matrix must be square
        int rows = this.rows;
        if(rows != cols) throw new IllegalArgumentException("Matrix is not square");

        //----- Calculate the inverse
        int n = rows;
        double[] b = new double[n];
        double[] x = null;

        Matrix result = new Matrix(n, n);
        double[][] rdata = result.data;

        // do an LU decomposition on this matrix
        Matrix lud = this.luDecompose();

        // solve AX = I, one column at a time
        for (int i = 0; i < n; i++) {
            // zero all elements of b to 0.0
            for (int j = 0; j < n; j++) b[j] = 0.0;

            // make the ith element of b 1.0 so we get ith column of inverse
            b[i] = 1.0;
            // One decomposition serves every column of the identity. A singular matrix yields NaN
            // entries instead of an exception, and valid is cleared on this matrix.
            x = lud.forwardBackSubstitute(b);

            // place x in the ith column of the result matrix
            for (int j = 0; j < n; j++)
                rdata[j][i] = x[j];
        }

        return result;
    }

    /**
     * Calculates the inverse of the given matrix.
     *
     * @return an inverted Matrix
     * @exception IllegalArgumentException if the matrix is not square.
     */
    public static Matrix inverseOf(Matrix m){
        //----- Matrix must be square
        int rows = m.rows;
        if(rows != m.cols) throw new IllegalArgumentException("Matrix is not square");

        //----- Calculate the inverse
        int n = rows;
        double[] b = new double[n];
        double[] x = null;

        Matrix result = new Matrix(n, n);
        double[][] rdata = result.data;

        // do an LU decomposition on this matrix
        Matrix lud = m.luDecompose();

        // solve AX = I, one column at a time
        for (int i = 0; i < n; i++) {
            // zero all elements of b to 0.0
            for (int j = 0; j < n; j++) b[j] = 0.0;

            // make the ith element of b 1.0 so we get ith column of inverse
            b[i] = 1.0;
            // Same as inverse(), with valid cleared on m.
            x = lud.forwardBackSubstitute(b);

            // place x in the ith column of the result matrix
            for (int j = 0; j < n; j++)
                rdata[j][i] = x[j];
        }

        return result;
    }

    /**
     * Gets the transpose matrix of the given matrix.
     */
    public static Matrix transpose(Matrix m){
        Matrix result = new Matrix(m.cols, m.rows);
        double[][] rdata = result.data;

        for(int i = 0; i < m.cols; i++){
            for(int j = 0; j < m.rows; j++){
                rdata[i][j] = m.data[j][i];
            }
        }

        return result;
    }

    /**
     * Calculates the determinant of the given matrix.
     *
     * @return a double determinant of the matrix
     */
    public static double determinant(Matrix m){

        //----- Matrix must be square
        int rows = m.rows;
        if(rows != m.cols) throw new IllegalArgumentException("Matrix is not square");

        //----- Calculate the determinant
        double determinant = 0.0;

        // do the LU decomposition
        Matrix lud = m.luDecompose();

        // now the determinant is sign of row permutation, times
        // product of diagonal elements of the reduced matrix
        determinant = lud.sign;
        // Sign times the product of U's diagonal. For [[0,1],[1,0]] one swap gives sign -1 and
        // diagonal 1, 1, so -1. A zero row yields NaN; a zero pivot replaced by TINY yields a tiny
        // nonzero value.
        for(int i = 0; i < rows; i++) determinant *= lud.data[i][i];

        return determinant;
    }

    /**
     * Gets the LU decomposition for the current matrix.
     */
    private Matrix luDecompose(){

        //----- Matrix must be square
        if(rows != cols) throw new IllegalArgumentException("A matrix is not square");

        //----- Set up variables for the decomposition
        int n = rows;
        int i = 0, j = 0, k = 0;
        int iMax = 0;
        double sum = 0.0, aMax = 0.0, tmp = 0.0;
        double[] vv = new double[n];
        double TINY = 1e-30;

        // valid belongs to this matrix; the returned copy keeps its own flag.
        valid = true;

        Matrix result = deepCopy(this);
        double[][] rdata = result.data;

        // Default sign of permutation = +1
        result.sign = 1.0;

        //----- Loop over rows to get scaling info. If singular, vv returns zero
        for (i = 0; i < n; i++) {
            aMax = 0.0;

            for (j = 0; j < n; j++) {
                tmp = Math.abs(rdata[i][j]);

                if (tmp > aMax)
                    aMax = tmp;
            }

            // A row of all zeros fills the copy with NaN and stops, since vv needs a nonzero row
            // maximum.
            if (aMax == 0.0) {
                MultiME.out.println("Attempted LU Decomposition of a singular matrix in Matrix.luDecomp()");
                MultiME.out.println("NaN matrix returned and matrixCheck set to false");
                
                valid = false;

                for(int o = 0; o < n; o++){
                    for(int p = 0; p < n; p++){
                        rdata[o][p] = Double.NaN;
                    }
                }
                
                return result;
            }

            // Pivots are compared relative to the largest entry of their own row.
            vv[i] = 1.0/aMax;
        }

        for (j = 0; j < n; j++) {
            //----- This is the loop over columns of Crout's method
            for (i = 0; i < j; i++) {
                sum = rdata[i][j];
                for (k = 0; k < i; k++)
                    sum -= rdata[i][k]*rdata[k][j];
                rdata[i][j] = sum;
            }

            //----- Begin search for largest pivot element
            aMax = 0.0;
            for (i = j; i < n; i++) {
                sum = rdata[i][j];
                for (k = 0; k < j; k++)
                    sum -= rdata[i][k]*rdata[k][j];
                rdata[i][j] = sum;
                tmp = vv[i]*Math.abs(sum);
                // >= lets later rows win ties, so even an all-zero column picks a row.
                if (tmp >= aMax) {
                    iMax = i;
                    aMax = tmp;
                }
            }

            //----- Now interchange rows, if needed, to get the pivot element
            if (j != iMax) {
                // Whole rows are swapped, including the L part already computed. Only vv[iMax]
                // needs updating because row j's factor is not read again. permutation[j] then
                // records the row swapped with j, a sequence of swaps that forwardBackSubstitute
                // replays in order.
                for (k = 0; k < n; k++) {
                    tmp = rdata[iMax][k];
                    rdata[iMax][k] = rdata[j][k];
                    rdata[j][k] = tmp;
                }

                // change the parity of result
                result.sign = -result.sign;
                // also interchange scaling factor
                vv[iMax] = vv[j];
            }

            //----- Update permutation matrix
            result.permutation[j] = iMax;

            //----- If the pivot element is zero the matrix is singular
            if (rdata[j][j] == 0.0) {
                // this in turn means that the determinant will be equal to zero
                // replace with TINY so it can do the calculation
                rdata[j][j] = TINY;
            }

            //----- Divide by the pivot element
            if (j != (n-1)) {
                // Dividing L's column by the pivot gives L an implied unit diagonal; the last
                // column has nothing below its pivot.
                tmp = 1.0/(rdata[j][j]);

                for (i = j+1; i < n; i++)
                    rdata[i][j] *= tmp;
            }

        } // for (j = 0; j < n; j++)

        return result;
    }

    /**
     * Performs forward and back substitution on this matrix.
     */
    private double[] forwardBackSubstitute(double[] b){
    	int i = 0, ip = 0, j = 0;

    	//----- Length of b must be equal to column dimension of this matrix
    	int n = b.length;
    	if(n != cols) throw new IllegalArgumentException("vector length is not equal to matrix dimension");

    	//----- Matrix must be square
    	if(cols != rows) throw new IllegalArgumentException("matrix is not square");

    	//----- Copy b's information
    	double sum = 0.0;
    	double[] y = new double[n];
    	for(i = 0; i < n; i++) y[i] = b[i];

    	//----- Forward substitution, applying the row permutation
    	for (i = 0; i < n; i++) {
    		// Replays the decomposition's swaps on the copy of b in order while solving L y = Pb,
    		// with L's unit diagonal implied.
    		ip = permutation[i];
    		sum = y[ip];
    		y[ip] = y[i];

    		for (j = 0; j <= i-1; j++) sum -= (data[i][j]*y[j]);

    		y[i] = sum;
    	}

    	//----- Now do backsubstitution
    	for (i = (n-1); i >= 0; i--) {
    		sum = y[i];

    		for (j = i+1; j < n; j++) sum -= (data[i][j]*y[j]);

    		// Solves U x = y; y is a fresh array, so b is left unchanged.
    		y[i] = sum/data[i][i];
    	}

    	return y;
    }

    /**
     * Solves the matrix equation AX = b, where A is the current matrix.
     */
    public final double[] solve(double[] b){
        // Decomposes anew on each call; for a singular matrix valid is cleared on this matrix and
        // the result is NaN.
        Matrix luDecomp = this.luDecompose();
        return luDecomp.forwardBackSubstitute(b);
    }

    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("ac");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
