/*
 * Builds an order record from JSON, keeping dates and the order number as strings and prices as
 * doubles. The English goods unit is translated into a one-character label.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;

public class MyOrdersModel implements Serializable {
	private static final long serialVersionUID = -5247072677834147986L;
	
	public long id = 0;
	public String title, beginDate, endDate, time, orderNo, unit;
	public double price, amount;
	
	public MyOrdersModel(JSONObject jo) {
		this.title = "";
		this.beginDate = "";
		this.endDate = "";
		this.time = "";
		this.orderNo = "";
		this.unit = "";
		this.price = 0.00;
		this.amount = 0.00;
		if(jo != null) {
			id = jo.getLongValue("orderId");
			title = jo.getString("orderName") != null ? jo.getString("orderName") : "";
			beginDate = jo.getString("beginDate") != null ? jo.getString("beginDate") : "";
			endDate = jo.getString("endDate") != null ? jo.getString("endDate") : "";
			time = jo.getString("orderDate") != null ? jo.getString("orderDate") : "";
			orderNo = jo.getString("orderNo") != null ? jo.getString("orderNo") : "";
			price = jo.getDoubleValue("goodsPrice");
			amount = jo.getDoubleValue("amount");
			// The lookup maps year, month, week and day to their labels, so "month" gives "月". An
			// absent or unlisted goodsUnit yields null from HashMap.get, which replaces the empty
			// default.
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("year", "年");
			hm.put("month", "月");
			hm.put("week", "周");
			hm.put("day", "天");
			unit = hm.get(jo.getString("goodsUnit"));
		}
	}
}
