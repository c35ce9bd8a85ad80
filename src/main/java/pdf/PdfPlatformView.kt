package pdf

/** The platform view that shows a PDF document to Flutter. */
class PdfPlatformView(var pdfView: PdfView?) {
    var disposed = false
}
