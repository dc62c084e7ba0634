package unnamed;

/**
 * profileinstaller's DiagnosticsCallback as R8 shaped it for ProfileInstallReceiver (R8 name; the class line of
 * ContextWrapper2 named it ResultListener, a name the built ResultListener class holds): the compressed-profile
 * diagnostic and the install result.
 */
public interface ProfileDiagnostics {
    void reportCompressedProfile();

    void setResult(int code, Object data);
}
