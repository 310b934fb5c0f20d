/*
 * Interface for a renderer that can be switched to render in a browser or not.
 */
package unnamed;

public interface BrowserRenderer {
    void setRenderInBrowser(boolean renderInBrowser);
}
