// Stand-in for the in-app billing client's inventory: the store's billing service can't be had here, so it holds no purchase.
package com.talvezo.babyfashionresort.dressup.inapp;

public class Inventory {

	public Purchase getPurchase(String sku) {
		return null;
	}
}
