/*
 * Lazily built singleton that creates the five categories in a fixed order and fills their
 * question lists from an encrypted asset. The asset is read whole, decrypted with AES into a JSON
 * string, and for each category the object under its name supplies an "actions" array of dares and
 * a "truth" array of truths. The list order is what the home grid shows and what a tapped card's
 * position indexes.
 */
package app.category;

import com.galrifen.truthdare.MainActivity;

import core.BaseApplication;
import core.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardRepository {
	static private CardRepository instance;
	List<CardCategory> cards = new ArrayList<>();
	Map cardsByName = new HashMap();
	
	private CardRepository() {
		// Soft is the only category not marked unlocked here.
		cards.add(new CardCategory(CardCategory.categorySoft));
		cards.add(new CardCategory(CardCategory.categoryHot));
		cards.get(cards.size() - 1).setUnlocked(true);
		cards.add(new CardCategory(CardCategory.categoryHard));
		cards.get(cards.size() - 1).setUnlocked(true);
		cards.add(new CardCategory(CardCategory.categoryExtreme));
		cards.get(cards.size() - 1).setUnlocked(true);
		cards.add(new CardCategory(CardCategory.categoryCouple));
		cards.get(cards.size() - 1).setUnlocked(true);
		loadCards();
	}
	
	// Reads the whole stream and decrypts it with AES; returns null on failure
	private static String decrypt(InputStream in) {
		// The key bytes come from this string in the platform default charset; AES accepts only
		// 16, 24 or 32 byte keys, otherwise init throws and null is returned.
		String key = MainActivity.keyToken + "|-a&9p16";
		byte[] buff = new byte[1024];
		int len;
		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			// read returns -1 at end of stream, which ends the loop; a read of 0 bytes just writes
			// nothing.
			while((len = in.read(buff)) >= 0) {
				out.write(buff, 0, len);
			}
			
			byte[] k = key.getBytes();
			SecretKeySpec keySpec = new SecretKeySpec(k, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			
			byte[] encrypted = out.toByteArray();
			out.close();
			return new String(cipher.doFinal(encrypted), "utf-8");
		} catch(Exception e) {
			Logger.log("decrypt config failed: " + e.getMessage());
		}
		return null;
	}
	
	private void loadCards() {
		try {
			InputStream is = BaseApplication.getContext().getAssets().open("truthdare");
			
			// Any exception here is only printed, and categories not yet reached keep null
			// dareList and truthList.
			String json = decrypt(is);
			is.close();
			JSONObject object = new JSONObject(json);
			
			for(CardCategory card : cards) {
				String name = card.getName();
				// getJSONObject throws when a category name is missing from the decrypted object,
				// which ends the whole loop at that category.
				JSONObject data = object.getJSONObject(name);
				
				JSONArray dare = data.getJSONArray("actions");
				JSONArray truth = data.getJSONArray("truth");
				
				List dareList = new ArrayList();
				for(int i = 0; i < dare.length(); i++) {
					JSONObject itemObj = dare.getJSONObject(i);
					// Missing "man" or "woman" text becomes an empty string and a missing id
					// becomes -1.
					dareList.add(new QuestionItem(itemObj.optString("man", ""),
							itemObj.optString("woman", ""),
							itemObj.optInt("id", -1)));
				}
				
				List<QuestionItem> truthList = new ArrayList<>();
				for(int i = 0; i < truth.length(); i++) {
					JSONObject item = truth.getJSONObject(i);
					truthList.add(new QuestionItem(item.optString("man", ""),
							item.optString("woman", ""),
							item.optInt("id", -1)));
					// Every item from "truth" is marked as a truth, while items from "actions" keep
					// the default.
					truthList.get(truthList.size() - 1).truth = true;
				}
				card.dareList = dareList;
				card.truthList = truthList;
				// cardsByName only gains categories whose data parsed, so after a failure it holds
				// fewer entries than cards.
				cardsByName.put(name, card);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	static public CardRepository getInstance() {
		// The first call does the asset read and decryption on the calling thread.
		if(instance == null) {
			instance = new CardRepository();
		}
		return instance;
	}
	
	public List<CardCategory> getCards() {
		// Returns the live list, not a copy, so callers share the same category objects.
		return cards;
	}
}
