/*
 * Assembles, in the constructor, the texts of six scripts in a small line-based language with
 * repeat/until loops, labels with goto, if blocks and indexed variables such as a[i,j]. Two
 * results are kept: luSource, a linear-system solver, and rootSource, a root finder. The other
 * four are built and dropped: two differential-equation integrators, a polynomial root finder and
 * a determinant. The only state the builders share is quoteChar, which must already hold a double
 * quote when they run.
 */
package unnamed;

import multime.MultiME;

/**
 * Holds the script sources of the bundled example algorithms. Some scripts are
 * only built and not kept.
 */
public final class MathAlgorithmTexts {

	/**
	 * Character code 34, the double quote, which the texts put in front of title and heading lines
	 * such as "solution:"; it is public and not final, but changing it later leaves texts already
	 * built unchanged.
	 */
	public char quoteChar;

	/**
	 * Linear-system script; it reads a, b and n without assigning them, so they must be set before
	 * it runs.
	 */
	public final String luSource;

	/**
	 * Root-finding script; it calls f and reads x0 and x1 without assigning them.
	 */
	public final String rootSource;

	{
		quoteChar = (char) 34;
	}

	/**
	 * Every text is one StringBuffer chain ended by toString(): each script line ends with "\r"
	 * and the whole text with a form feed. Texts that define all their own data open with a tab
	 * and a quoted title. luSource, rootSource and the polynomial text open with a bare "\r" and
	 * rely on variables set elsewhere.
	 */
	public MathAlgorithmTexts() {
		// Solves the second-order system y'' = g(x, y, y') with n=2 equations over m=10 steps of
		// h=0.1, using a q=4 stage scheme in which the b coefficients update y and the a
		// coefficients update the derivative yp. The outer loop j counts steps and the inner loop
		// i counts stages. At j=0, i=0 proc1 loads the start values; for i>0 proc2 evaluates g at
		// stage i-1 and builds stage i; at i=0 with j>0 proc3 copies stage q into v, vp and the
		// next start. Stage nodes u[i]=u[0]+0.1*teta[i] sit at +0.05, +0.05, +0.1 and +0.1, so
		// x[10] ends at 1.0.
		new StringBuffer().append("\t").append(quoteChar).append("solve differential systems")
				.append(quoteChar).append("of second order").append("\r")
				.append("x0=0;h=0.1;m=10;n=2").append("\r").append("q=4").append("\r")
				.append("teta[1]=1/2;teta[2]=1/2").append("\r").append("teta[3]=1;teta[4]=1")
				.append("\r").append("y0[1]=1;y0[2]=0").append("\r").append("yp0[1]=0;yp0[2]=0")
				.append("\r").append("b[1,0]=1/4;b[2,0]=1/4;b[2,1]=0;b[3,0]=0").append("\r")
				.append("b[3,1]=0;b[4,3]=0;b[3,2]=1;b[4,0]=1/3").append("\r")
				.append("b[4,1]=1/3;b[4,2]=1/3").append("\r").append("a[1,0]=1/2;a[2,1]=1/2")
				.append("\r").append("a[2,0]=0;a[3,0]=0").append("\r").append("a[3,1]=0")
				.append("\r").append("a[3,2]=1;a[4,0]=1/6").append("\r")
				.append("a[4,3]=1/6;a[4,1]=1/3").append("\r").append("a[4,2]=1/3").append("\r")
				.append("y0[1]=0;y0[2]=0.1").append("\r").append("j=0").append("\r")
				.append("repeat").append("\r").append("i=0").append("\r").append("repeat")
				.append("\r").append("if(j=0){if(i=0){goto proc1}}").append("\r")
				.append("goto proc2").append("\r").append("proc1:").append("\r")
				.append("x[0]=x0").append("\r").append("u[0]=x0").append("\r").append("k=1")
				.append("\r").append("repeat").append("\r").append("v[k,0]=y0[k]").append("\r")
				.append("y[k,0]=y0[k]").append("\r").append("vp[k,0]=yp0[k]").append("\r")
				.append("yp[k,0]=yp0[k]").append("\r").append("k=k+1").append("\r")
				.append("until k>n").append("\r").append("goto procf").append("\r")
				.append("proc2:").append("\r").append("if(i=0){goto proc3}").append("\r")
				.append("k=1").append("\r").append("repeat").append("\r")
				.append("w[k]=y[k,i-1]").append("\r").append("f[k]=w[k]").append("\r")
				.append("df[k]=yp[k,i-1]").append("\r").append("k=k+1").append("\r")
				.append("until k>n").append("\r").append("x=u[i-1]").append("\r")
				.append("g[1]=2*x*f[1]*f[1]+2*x*df[1]*df[1]-df[2]-cos(x)").append("\r")
				.append("g[2]=2*f[1]*f[1]+f[2]+2*df[1]*df[1]-x*df[2]/2").append("\r")
				.append("k=1").append("\r").append("repeat").append("\r")
				.append("z[k,i-1]=g[k]").append("\r").append("k=k+1").append("\r")
				.append("until k>n").append("\r").append("u[i]=u[0]+h*teta[i]").append("\r")
				.append("k=1").append("\r").append("repeat").append("\r")
				.append("y[k,i]=y[k,0]+h*teta[i]*yp[k,0]").append("\r").append("r=0")
				.append("\r").append("repeat").append("\r")
				.append("if(b[i,r]!=0){y[k,i]=y[k,i]+((h*h*b[i,r]*z[k,r])/2)}").append("\r")
				.append("r=r+1").append("\r").append("until r>(i-1)").append("\r")
				.append("yp[k,i]=yp[k,0]").append("\r").append("r=0").append("\r")
				.append("repeat").append("\r")
				.append("if(a[i,r]!=0){yp[k,i]=yp[k,i]+h*a[i,r]*z[k,r]}").append("\r")
				.append("r=r+1").append("\r").append("until r>(i-1)").append("\r")
				.append("k=k+1").append("\r").append("until k>n").append("\r")
				.append("goto procf").append("\r").append("proc3:").append("\r")
				.append("x[j]=u[q]").append("\r").append("u[0]=u[q]").append("\r").append("k=1")
				.append("\r").append("repeat").append("\r").append("v[k,j]=y[k,q]").append("\r")
				.append("vp[k,j]=yp[k,q]").append("\r").append("\r").append("yp[k,0]=yp[k,q]")
				.append("\r").append("y[k,0]=y[k,q]").append("\r").append("k=k+1").append("\r")
				.append("until k>n").append("\r").append("if(j=m){goto etiq}").append("\r")
				.append("goto procf").append("\r").append("procf:").append("\r")
				.append("i=i+1").append("\r").append("until i>q").append("\r").append("j=j+1")
				.append("\r").append("until j>m").append("\r").append("etiq:").append("\r")
				.append("v[1,1]:=;v[2,1]:=").append("\r").append('\f').append("").toString();
		// First-order counterpart on the same j/i/proc layout. It solves y' = g(x, y) with g[1]=y2
		// and g[2]=4*y1+0.1*x², n=2, h=0.1 and m=10. The a table (1/2, 1/2, 1 below the diagonal,
		// final weights 1/6, 1/3, 1/3, 1/6) is the classical fourth-order Runge–Kutta scheme.
		// Stage i is y[k,0] plus h times the sum of a[i,r]*z[k,r] over earlier stages, with zero
		// coefficients skipped. Per-step results land in x[j] and v[k,j].
		new StringBuffer().append("\t").append(quoteChar).append("solve differential systems")
				.append(quoteChar).append("of first order").append("\r")
				.append("x0=0;h=0.1;m=10;n=2").append("\r").append("q=4").append("\r")
				.append("teta[1]=1/2;teta[2]=1/2").append("\r").append("teta[3]=1;teta[4]=1")
				.append("\r").append("a[1,0]=1/2;a[2,1]=1/2").append("\r")
				.append("a[2,0]=0;a[3,0]=0").append("\r").append("a[3,1]=0").append("\r")
				.append("a[3,2]=1;a[4,0]=1/6").append("\r").append("a[4,3]=1/6;a[4,1]=1/3")
				.append("\r").append("a[4,2]=1/3").append("\r").append("y0[1]=0;y0[2]=0.1")
				.append("\r").append("j=0").append("\r").append("repeat").append("\r")
				.append("i=0").append("\r").append("repeat").append("\r")
				.append("if(j=0){if(i=0){goto proc1}}").append("\r").append("goto proc2")
				.append("\r").append("proc1:").append("\r").append("x[0]=x0").append("\r")
				.append("u[0]=x0").append("\r").append("k=1").append("\r").append("repeat")
				.append("\r").append("v[k,0]=y0[k]").append("\r").append("y[k,0]=y0[k]")
				.append("\r").append("k=k+1").append("\r").append("until k>n").append("\r")
				.append("goto procf").append("\r").append("proc2:").append("\r")
				.append("if(i=0){goto proc3}").append("\r").append("k=1").append("\r")
				.append("repeat").append("\r").append("w[k]=y[k,i-1]").append("\r")
				.append("f[k]=w[k]").append("\r").append("k=k+1").append("\r")
				.append("until k>n").append("\r").append("x=u[i-1]").append("\r")
				.append("g[1]=f[2]").append("\r").append("g[2]=4*f[1]+0.1*x*x").append("\r")
				.append("k=1").append("\r").append("repeat").append("\r")
				.append("z[k,i-1]=g[k]").append("\r").append("k=k+1").append("\r")
				.append("until k>n").append("\r").append("u[i]=u[0]+h*teta[i]").append("\r")
				.append("k=1").append("\r").append("repeat").append("\r")
				.append("y[k,i]=y[k,0]").append("\r").append("r=0").append("\r")
				.append("repeat").append("\r")
				.append("if(a[i,r]!=0){y[k,i]=y[k,i]+h*a[i,r]*z[k,r]}").append("\r")
				.append("r=r+1").append("\r").append("until r>(i-1)").append("\r")
				.append("k=k+1").append("\r").append("until k>n").append("\r")
				.append("goto procf").append("\r").append("proc3:").append("\r")
				.append("x[j]=u[q]").append("\r").append("u[0]=u[q]").append("\r").append("k=1")
				.append("\r").append("repeat").append("\r").append("v[k,j]=y[k,q]").append("\r")
				.append("y[k,0]=y[k,q]").append("\r").append("k=k+1").append("\r")
				.append("until k>n").append("\r").append("if(j=m){goto etiq}").append("\r")
				.append("goto procf").append("\r").append("procf:").append("\r")
				.append("i=i+1").append("\r").append("until i>q").append("\r").append("j=j+1")
				.append("\r").append("until j>m").append("\r").append("etiq:").append("\r")
				.append("v[1,1]:=;v[2,1]:=").append("\r").append('\f').append("").toString();
		// LU factorisation with partial pivoting, then two triangular solves. The column-1 pivot
		// is the row with the largest |a[j,1]|, with later rows winning ties: entries 2, -5, 5
		// pick row 3, which is then swapped with row 1 in both a and b. w holds both factors, with
		// unit-lower multipliers below the diagonal and the upper factor on and above it. Each
		// later column i is again pivoted on its largest remaining residual. Forward substitution
		// fills z from b, and back substitution fills x from x[n] down to x[1]. Any zero pivot
		// jumps to et32, which sets no to a message instead.
		luSource = new StringBuffer().append("\r")
				.append("p=1").append("\r").append("amax=abs(a[1,1])").append("\r").append("j=2")
				.append("\r").append("repeat").append("\r").append("if(abs(a[j,1])<amax){goto et2}")
				.append("\r").append("amax=abs(a[j,1])").append("\r").append("p=j").append("\r")
				.append("et2:").append("\r").append("j=j+1").append("\r")
				.append("until j>n").append("\r").append("if(amax=0){goto et32}")
				.append("\r").append("if(p!=1){j=1;repeat;t=a[1,j];a[1,j]=a[p,j];a[p,j]=t;").append(
						"j=j+1;until j>n;t=b[1];b[1]=b[p];b[p]=t}").append("\r").append(
						"w[1,1]=a[1,1]").append("\r").append("j=2").append("\r").append("repeat")
				.append("\r").append("w[1,j]=a[1,j]").append("\r")
				.append("w[j,1]=a[j,1]/w[1,1]").append("\r").append("j=j+1").append("\r")
				.append("until j>n").append("\r").append("i=2;repeat").append("\r").append(
						"amax=0;j=i;repeat").append("\r").append("sum=0;k=1").append("\r").append(
						"repeat").append("\r").append("sum=sum+w[j,k]*w[k,i]").append("\r").append(
						"k=k+1").append("\r").append("until k>(i-1)").append("\r").append(
						"t=abs(a[j,i]-sum)").append("\r").append("if(t<amax){goto et10}").append(
						"\r").append("amax=t;p=j").append("\r").append(
						"et10:").append("\r").append("j=j+1").append("\r").append("until j>n").append(
						"\r").append("et10:").append("\r").append("if(amax=0){goto et32}").append(
						"\r").append("if(p!=i){j=1;repeat;t=a[i,j];a[i,j]=a[p,j];a[p,j]=t;").append(
						"t=w[i,j];w[i,j]=w[p,j];w[p,j]=t;j=j+1;until j>n;t=b[i];b[i]=b[p];b[p]=t}")
				.append("\r").append("sum=0;k=1").append("\r").append("repeat").append("\r").append(
						"sum=sum+w[i,k]*w[k,i]").append("\r").append("k=k+1").append("\r").append(
						"until k>(i-1)").append("\r").append("w[i,i]=a[i,i]-sum").append("\r")
				.append("if(w[i,i]=0){goto et32}").append("\r").append("j=i+1").append("\r").append(
						"if(j>n){j=n}").append("\r").append("repeat").append("\r").append(
						"sum=0;k=1").append("\r").append("repeat").append("\r").append(
						"sum=sum+w[i,k]*w[k,j]").append("\r").append("k=k+1;until k >(i-1)").append(
						"\r").append("w[i,j]=a[i,j]-sum").append("\r").append("sum=0;k=1").append(
						"\r").append("repeat").append("\r").append("sum=sum+w[j,k]*w[k,i]").append(
						"\r").append("k=k+1;until k>(i-1)").append("\r").append(
						"w[j,i]=(a[j,i]-sum)/w[i,i]").append("\r").append("j=j+1;until j>n").append(
						"\r").append("i=i+1;until i>(n-1)").append("\r").append("sum=0;k=1").append(
						"\r").append("repeat").append("\r").append("sum=sum+w[n,k]*w[k,n]").append(
						"\r").append("k=k+1;until k>(n-1)").append("\r").append(
						"w[n,n]=a[n,n]-sum").append("\r").append("if(w[n,n]=0){goto et32}")
				.append("\r").append("z[1]=b[1];i=2").append("\r").append("repeat").append("\r")
				.append("sum=0;k=1").append("\r").append("repeat").append("\r").append(
						"sum=sum+w[i,k]*z[k]").append("\r").append("k=k+1;until k>(i-1)")
				.append("\r").append("z[i]=b[i]-sum").append("\r").append("i=i+1;until i>n")
				.append("\r").append("x[n]=z[n]/w[n,n]").append("\r").append("i=n-1").append("\r")
				.append("repeat").append("\r").append("sum=0;k=i+1").append("\r").append("repeat")
				.append("\r").append("sum=sum+w[i,k]*x[k]").append("\r").append("k=k+1;until k>n")
				.append("\r").append("x[i]=(z[i]-sum)/w[i,i]").append("\r").append(
						"i=i-1;until i<1").append("\r").append("\r").append(quoteChar).append(
						"solution:").append("\r").append("goto exit").append("\r").append("et32:")
				.append("\r").append("no=<no unique solution").append("\r").append("no:=").append(
						"\r").append("exit:").append("\r").append('\f').append("").toString();
		// Bisection on f between x0 and x1. It stops when |f(x)| < eps = 0.00001 or the bracket is
		// narrower than eta = 0.0001, and x is the answer. The first pass stores g1 = f(x1) and
		// then evaluates x0; each later midpoint replaces x1 if its sign matches g1, otherwise x0.
		// If f(x0) and f(x1) share a sign, et3 scans the interval in 200 steps (0.01 each for 0 to
		// 2), testing each sub-interval midpoint for a sign change. On a change it restarts at
		// rest with the narrowed bracket; if none is found, it reports no solution.
		rootSource = new StringBuffer().append("\r").append("k=f(x0);si=sign(k)")
				.append("\r").append("rest:").append("\r").append("i=1;j=1;k=1").append("\r").append(
						"eps=0.00001;eta=10*eps").append("\r").append("x=x1").append("\r").append(
						"et1:").append("\r").append("g=f(x)").append("\r").append(
						"if(abs(g)<eps){goto et2}").append("\r").append("if(i=1){i=2;g1=g;x=x0;")
				.append("goto et1}").append("\r").append(
						"if(sign(g)=sign(g1)){if(j=1){goto et3};x1=x;goto et4}")
				.append("\r").append("if(k=1){j=2;k=2;goto et5}").append("\r").append("x0=x")
				.append("\r").append("et4:").append("\r").append(
						"if(abs(x0-x1)<eta){goto et2}").append("\r").append("et5:").append("\r")
				.append("x=(x0+x1)/2;goto et1").append("\r").append("et2:").append("\r").append(
						"x:=").append("\r").append("goto exit").append("\r").append("et3:").append(
						"\r").append("x2=x1;pas=(x1-x0)/200;x1=x0").append("\r").append("repeat")
				.append("\r").append("x1=x1+pas;m=(x0+x1)/2").append("\r").append(
						"if((f(x0)*f(m))<=0){x1=m;goto rest}").append("\r").append(
						"if((f(x1)*f(m))<=0){x0=m;goto rest}").append("\r").append("x0=x1").append(
						"\r").append("until x1>=x2").append("\r").append(quoteChar).append(
						"no solution:").append("\r").append("nosol=<no solution>").append("\r")
				.append("nosol:=").append("\r").append("exit:").append("\r").append('\f')
				.append("").toString();
		// Polynomial roots by Newton's method with deflation, over coefficients a[0] (highest
		// power) to a[n]. Zero trailing coefficients are first removed as roots at 0. Each pass
		// evaluates the polynomial into b by Horner's rule and its derivative into c, then takes
		// x1 = x - b[n]/c[n-1]. For x²-3x+2 from x=6, b ends at 20 and c[1] at 9, so x1 ≈ 3.78. A
		// converged root goes to x[n], the quotient b becomes the new a and n drops by one. A zero
		// derivative nudges x by 0.5. Every 30 iterations the tolerance grows tenfold, and the
		// estimate is accepted once it reaches 0.1.
		new StringBuffer().append("\r").append("eps=1e-4").append("\r").append(
						"maxiter=30").append("\r").append("x[0]=6").append("\r").append("if(n=0){goto end}")
				.append("\r").append("if(n=1){y[n]=-a[1]/a[0];goto end}").append("\r").append(
						"racnul:").append("\r").append("if(a[n]=0){y[n]=0;n=n-1;goto racnul}").append(
						"\r").append("c[-1]=0;b[0]=a[0];x=x[0]").append("\r").append("iterate:")
				.append("\r").append("eps1=eps;iter=0").append("\r").append("loop:").append("\r")
				.append("iter=iter+1").append("\r").append("i=1").append("\r")
				.append("repeat").append("\r").append("b[i]=a[i]+x*b[i-1]").append("\r")
				.append("i=i+1").append("\r").append("until (i>n)").append("\r").append(
						"i=0").append("\r").append("et2:").append("\r").append(
						"if(i<=(n-1)){c[i]=b[i]+x*c[i-1];i=i+1;goto et2}").append("\r").append(
						"if(c[n-1]=0){if(b[n]!=0){x=x+0.5;goto loop}}").append("\r").append(
						"x1=x-b[n]/c[n-1]").append("\r").append("if(abs(x1-x)<eps1){goto impresn}")
				.append("\r").append("if(iter>maxiter){eps1=10*eps1;w=0;iter=w;if(eps1>=0.1){goto impresn}}")
				.append("\r").append("x=x1;goto loop").append("\r").append("impresn:").append("\r")
				.append("x[n]=x1;n=n-1").append("\r").append("if(n=1){goto derzero}").append(
						"\r").append("i=0").append("\r").append("et6:").append("\r").append(
						"if(i<=n){a[i]=b[i];i=i+1;goto et6}").append("\r").append(
						"goto iterate").append("\r").append("derzero:").append("\r").append(
						"x=-b[1]/b[0];x[n]=x").append("\r").append("\r").append("end:").append("\r")
				.append(quoteChar).append("results:").append("\r").append("\f").toString();
		// Determinant by Gaussian elimination of the 6×6 matrix whose row k holds 1, k, k², …, k⁵,
		// a Vandermonde matrix with determinant 1·2·6·24·120 = 34560. For each k, the pivot a[k,k]
		// multiplies deter1 and r times row k is subtracted from each lower row. A zero pivot goes
		// to echange, which swaps in a lower row and flips signe, or jumps to detnul and sets
		// deter to 0 if no such row exists. The last pivot joins only at deter =
		// a[n,n]*deter1*signe.
		new StringBuffer().append("\t").append(quoteChar).append(
				"determinant of a square matrix").append("\r").append(quoteChar).append(
				"of order n a[n,n]").append("\r").append("\r").append(quoteChar).append(
				"matrix elements input:").append("\r").append("a[1,1]=1;a[1,2]=1;a[1,3]=1")
				.append("\r").append("a[1,4]=1;a[1,5]=1;a[1,6]=1").append("\r").append(
						"a[2,1]=1;a[2,2]=2;a[2,3]=4").append("\r").append(
						"a[2,4]=8;a[2,5]=16;a[2,6]=32").append("\r").append(
						"a[3,1]=1;a[3,2]=3;a[3,3]=9").append("\r").append(
						"a[3,4]=27;a[3,5]=81;a[3,6]=243").append("\r").append(
						"a[4,1]=1;a[4,2]=4;a[4,3]=16").append("\r").append(
						"a[4,4]=64;a[4,5]=256;a[4,6]=1024").append("\r").append(
						"a[5,1]=1;a[5,2]=5;a[5,3]=25").append("\r").append(
						"a[5,4]=125;a[5,5]=625;a[5,6]=3125").append("\r").append(
						"a[6,1]=1;a[6,2]=6;a[6,3]=36").append("\r").append(
						"a[6,4]=216;a[6,5]=1296;a[6,6]=7776").append("\r").append("\r")
				.append(quoteChar).append("matrix order:").append("\r").append("n=6").append("\r")
				.append("\r").append(quoteChar).append("gaussian algorithm").append("\r").append(
						"deter1=1;signe=1").append("\r").append("k=1").append("\r").append(
						"normal:").append("\r").append("if(abs(a[k,k])=0){goto echange}").append(
						"\r").append("deter1=a[k,k]*deter1").append("\r").append("i=k+1").append(
						"\r").append("repeat").append("\r").append("r=a[i,k]/a[k,k]").append(
						"\r").append("j=k+1").append("\r").append("repeat").append("\r").append(
						"a[i,j]=a[i,j]-r*a[k,j]").append("\r").append("j=j+1").append("\r").append(
						"until (j>n)").append("\r").append("i=i+1").append("\r").append(
						"until (i>n)").append("\r").append("goto back").append("\r").append(
						"echange:").append("\r").append("m=k+1").append("\r").append("et4:")
				.append("\r").append("l=m").append("\r").append(
						"if(abs(a[l,k]=0{if(l<=n){m=m+1;goto et4}}").append("\r").append(
						"if(m=n+1){goto detnul}").append("\r").append("j=k").append("\r").append(
						"repeat").append("\r").append("r=a[k,j];a[k,j]=a[m,j];a[m,j]=r").append(
						"\r").append("j=j+1").append("\r").append("until(j>=n)").append("\r")
				.append("signe=-1*signe").append("\r").append("goto normal").append("\r").append(
						"back:").append("\r").append("if(k<(n-1)){k=k+1;goto normal}").append(
						"\r").append("deter=a[n,n]*deter1*signe").append("\r").append("end:")
				.append("\r").append("\r").append(quoteChar).append("resulat:").append("\r")
				.append("deter:=").append("\r").append("goto exit").append("\r").append(
						"detnul:").append("\r").append("deter=<0>").append("\r").append(
						"deter:=").append("\r").append("exit:").append("\f").toString();
	}

	public static void staticSuperCleaningRoutine() {
	}

	/**
	 * Passes the same "bq" argument to MultiME.classLoaded that the static initializer passes.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bq");
	}

	static {
		MultiME.classLoaded("bq");
	}

}
