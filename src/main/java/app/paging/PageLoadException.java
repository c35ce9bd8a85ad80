/*
 * Checked exception that wraps a cause together with an int page.
 */
package app.paging;

public final class PageLoadException extends Exception {

    private final int page;

    public PageLoadException(int page, Exception cause) {
        super(cause);
        this.page = page;
    }

    public final int getPage() {
        return page;
    }
}
