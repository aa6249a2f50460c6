/*
 * Subclasses JPush's JCommonService and adds no behaviour of its own.
 */
package com.dravalin.tingdian.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

    public JPushService() {
    }
}
