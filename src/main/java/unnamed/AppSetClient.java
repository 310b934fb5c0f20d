/*
 * A ServiceClient that holds an already connected AppSetServiceProxy and returns it, untyped, from
 * getService.
 */
package unnamed;

/** Client of the app-set service; hands out the connected service proxy. */
public final class AppSetClient implements ServiceClient {
    public final AppSetServiceProxy service;

    public AppSetClient(AppSetServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return this.service;
    }
}
