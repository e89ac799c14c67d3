// Stand-in for Glide's HTTP URL fetcher: keeps the URL model and the timeout it is built with.
package com.bumptech.glide.load.data;

import model.UrlModel;

public final class HttpUrlFetcher {

    public final UrlModel url;
    public final int timeout;

    /**
     * Only keeps its arguments; it fetches nothing.
     */
    public HttpUrlFetcher(UrlModel url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }
}
