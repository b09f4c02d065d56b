/*
 * Names the target platform by always returning the fixed string "fabric".
 */
package architectury_inject_dotcoinmod_common_b6e7bef11d6a4053b6f929ce78536970_cbfadd95583f8d14a817475c63b00ae5a2fc43e8ea4eb59321c8c186416f2cffdotcoinmod19141devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
