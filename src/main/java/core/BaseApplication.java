package core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import billing.BillingStore;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the running application and its purchases: a product that the billing store reports as
 * bought is recorded as "sku_" + its id, and one of the premium SKUs marks the player premium.
 */
public class BaseApplication extends Application {
	private static BaseApplication instance;
	private final Set<String> premiumSkus = new HashSet<>();
	private BillingStore store;
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
	
	public static Context getContext() {
		return instance.getApplicationContext();
	}
	
	public static BaseApplication getApplication() {
		return instance;
	}
	
	/**
	 * Each argument is a space-separated list of product ids; null and empty lists add none.
	 */
	public void setSkus(String inApp, String weeklySub, String monthlySub, String yearlySub,
			String giftYearlySub) {
		for(String list : new String[] {inApp, weeklySub, monthlySub, yearlySub, giftYearlySub}) {
			if(list != null && !list.trim().isEmpty()) {
				for(String sku : list.trim().split("\\s+")) {
					premiumSkus.add(sku);
				}
			}
		}
	}
	
	public void initialize() {
		store = BillingStore.connect(this);
		restorePurchases();
	}
	
	public void purchase(Activity activity, String sku) {
		if(store.purchase(activity, sku)) {
			record(sku);
		}
	}
	
	public void restorePurchases() {
		for(String sku : store.ownedProducts()) {
			record(sku);
		}
	}
	
	private void record(String sku) {
		Preferences.getInstance().putBoolean("sku_" + sku, true);
		if(premiumSkus.contains(sku)) {
			Preferences.getInstance().putBoolean(Analytics.PREMIUM_KEY, true);
		}
	}
}
