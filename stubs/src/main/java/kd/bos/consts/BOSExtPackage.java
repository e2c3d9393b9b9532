// Stand-in for the host platform's type kd.bos.consts.BOSExtPackage: the numbers of the extension packages (clouds) installed on this instance, set by the host.
package kd.bos.consts;

public class BOSExtPackage {
    private static String[] numbers = new String[0];

    public static String[] getExtPackageNumbers() {
        return numbers.clone();
    }

    /** Host side: the numbers of the installed extension packages. */
    public static void setExtPackageNumbers(String... extPackageNumbers) {
        numbers = extPackageNumbers.clone();
    }
}
