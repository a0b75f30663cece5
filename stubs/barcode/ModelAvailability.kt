// Stands in for MLKit's barcode model check: the thick model is bundled when its scanner class ships in the app.
package barcode

object ModelAvailability {
    @JvmStatic
    fun isBundled(): Boolean = try {
        Class.forName("com.google.mlkit.vision.barcode.bundled.internal.ThickBarcodeScannerCreator")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
