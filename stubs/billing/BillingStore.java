package billing;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app store's billing service, which can't be had here. The player owns nothing
 * and no payment goes through: every purchase answers unpaid and a restore finds nothing. Only
 * test code in this package can set paid or fill owned.
 */
public class BillingStore {
	static boolean paid;
	static final Set<String> owned = new HashSet<>();
	
	private BillingStore() {
	}
	
	public static BillingStore connect(Context context) {
		return new BillingStore();
	}
	
	/**
	 * Whether the player paid for sku.
	 */
	public boolean purchase(Activity activity, String sku) {
		if(paid) {
			owned.add(sku);
		}
		return paid;
	}
	
	public List<String> ownedProducts() {
		return new ArrayList<>(owned);
	}
}
