/*
 * Reports through a VerificationCallback rather than a return value. Signers come from signingInfo
 * when present, else from the older signatures array. Each trusted certificate's encoding is
 * compared byte for byte with every signer. Package lookup and encoding failures are thrown rather
 * than reported.
 */
package app.ads;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.List;

/** Checks whether a package is signed by one of the trusted certificates. */
final class SignatureVerifier {
    private SignatureVerifier() {
    }

    /** Tells the callback the hex SHA-256 of the first trusted certificate among the package's signers, or "". */
    static void verify(PackageManager pm, String packageName, List<Certificate> trusted, VerificationCallback callback)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        // A package without signingInfo falls back to signatures, which may be null; then only the
        // empty result is sent.
        Signature[] signers = info.signingInfo != null ? info.signingInfo.getApkContentsSigners() : info.signatures;
        if (signers != null) {
            // The trusted list is the outer loop, so its order decides which digest is sent when
            // several trusted certificates sign the package.
            for (Certificate certificate : trusted) {
                byte[] encoded = certificate.getEncoded();
                for (Signature signer : signers) {
                    if (Arrays.equals(encoded, signer.toByteArray())) {
                        callback.onVerified(sha256Hex(encoded));
                        return;
                    }
                }
            }
        }
        callback.onVerified("");
    }

    private static String sha256Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                // %02x keeps leading zeros, so each byte gives two characters and the 32-byte
                // digest gives 64.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a required MessageDigest algorithm on Java platforms, so this branch is
            // not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
