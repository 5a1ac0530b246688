// Stand-in for the uni-app runtime: a page's instance; fireEvent stands for the page and logs each event.
package io.dcloud.feature.uniapp;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void fireEvent(String type, Map<String, Object> params) {
        Log.i("UniSDKInstance", type + " " + JSON.toJSONString(params));
    }
}
