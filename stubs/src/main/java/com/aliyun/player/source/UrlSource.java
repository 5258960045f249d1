// Stand-in for the Aliyun video player library (not served by any registry): a play source given
// by a plain address (web URL or local file).
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
