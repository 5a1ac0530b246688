// Stand-in for the uni-app runtime: a callback that hands data back to the page.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
