/*
 * Plain mutable order record that is passed into payments and handed back unchanged through the
 * listener callbacks.
 */
package com.payment;

public class OrderInfo {

	public String orderId;
	
	public int price;
	public String productName;
	public String productCode;
	public String productDesc;
	
	public int quantity;

}
