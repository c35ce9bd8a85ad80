// Stand-in for the PDF viewer widget (a page renderer): keeps the page it shows and refuses pages outside the document.
package pdf

import android.content.Context
import android.view.View

class PdfView(context: Context, private val pageCount: Int) : View(context) {
    var currentPage = 0
        private set

    fun jumpTo(page: Int) {
        require(page in 0..<pageCount) { "No page $page" }
        currentPage = page
    }

    fun refresh() = requestLayout()
}
