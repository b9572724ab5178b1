/*
 * Callback for QR scans: receives the parsed object plus raw text, or the failure exception.
 */
package mobi.ixtevan.mpqr;

public interface MpqrListener {
  void onQrScannedSuccessfully(MpqrObject mpqrObject, String rawQrContent);

  void onInvalidQrScanned(UnreadableQRException exception);
}
