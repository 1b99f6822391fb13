/*
 * Gathers integer request codes as shared constants so callers pass and compare the same numbers;
 * NO_REQUEST_CODE uses -1, which differs from every positive code here.
 */
package app.lifecycle;

public class RequestCodes {

    public static final int REQUEST_CODE_1 = 1;
    public static final int REQUEST_CODE_89 = 89;
    public static final int REQUEST_CODE_92 = 92;
    public static final int REQUEST_CODE_93 = 93;
    public static final int REQUEST_CODE_101 = 101;
    public static final int REQUEST_CODE_102 = 102;
    public static final int REQUEST_CODE_104 = 104;
    public static final int REQUEST_CODE_105 = 105;
    public static final int REQUEST_CODE_801 = 801;
    public static final int REQUEST_CODE_802 = 802;
    public static final int NO_REQUEST_CODE = -1;
}
