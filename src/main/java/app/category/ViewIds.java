/*
 * View ids used with findViewById and id comparisons. The upper group are fixed int literals, so
 * each must equal the id the packaged resources assign; the lower group reads its values from the
 * generated R.id class when this class is first loaded, so they follow the build.
 */
package app.category;

public abstract class ViewIds {
	public static int id0169 = 0x7f0a0169;
	public static int id016b = 0x7f0a016b;
	/**
	 * titleText and subtitleText get the header font in HomeFragment.addHeaderView.
	 */
	public static int titleText = 0x7f0a0195;
	public static int id019c = 0x7f0a019c;
	public static int id01aa = 0x7f0a01aa;
	public static int id01ab = 0x7f0a01ab;
	public static int id0076 = 0x7f0a0076;
	public static int id008f = 0x7f0a008f;
	public static int id0090 = 0x7f0a0090;
	/**
	 * CategoryViewHolder finds each card's ImageView by this id.
	 */
	public static int cardContainer = 0x7f0a0098;
	/**
	 * HomeFragment finds its grid under this id.
	 */
	public static int recyclerView = 0x7f0a00a7;
	public static int id00aa = 0x7f0a00aa;
	public static int id00b2 = 0x7f0a00b2;
	public static int id00c2 = 0x7f0a00c2;
	public static int id00c5 = 0x7f0a00c5;
	public static int subtitleText = 0x7f0a00ca;
	public static int id00df = 0x7f0a00df;
	public static int id00e0 = 0x7f0a00e0;
	public static int id00f2 = 0x7f0a00f2;
	public static int id00f5 = 0x7f0a00f5;
	/**
	 * CategoryAdapter replaces whatever fragment sits in this container when a free category is
	 * tapped.
	 */
	public static int fragmentContainer = 0x7f0a010f;
	public static int id0110 = 0x7f0a0110;
	public static int id0111 = 0x7f0a0111;
	public static int id0135 = 0x7f0a0135;
	public static int id013a = 0x7f0a013a;
	public static int id013b = 0x7f0a013b;
	public static int id013c = 0x7f0a013c;
	public static int id0144 = 0x7f0a0144;
	public static int id0147 = 0x7f0a0147;
	/**
	 * Found in the header and also matched by id in HomeFragment.onClick.
	 */
	public static int settingsButton = 0x7f0a0160;
	public static int id0161 = 0x7f0a0161;
	public static int id0162 = 0x7f0a0162;
	/**
	 * Like the fields above, none is final, so none can be a switch case label and any could be
	 * reassigned at run time.
	 */
	public static int buttonNext =
			com.galrifen.truthdare.R.id.buttonNext;
	public static int itemSubtitle =
			com.galrifen.truthdare.R.id.itemSubtitle;
	public static int itemTitle =
			com.galrifen.truthdare.R.id.itemTitle;
	public static int footerText =
			com.galrifen.truthdare.R.id.footerText;
	public static int tabLayout =
			com.galrifen.truthdare.R.id.tabLayout;
	public static int rootLayout =
			com.galrifen.truthdare.R.id.rootLayout;
	public static int emptyView =
			com.galrifen.truthdare.R.id.emptyView;
	public static int searchView =
			com.galrifen.truthdare.R.id.searchView;
	public static int drawerLayout =
			com.galrifen.truthdare.R.id.drawerLayout;
	public static int switchView =
			com.galrifen.truthdare.R.id.switchView;
	public static int closeButton =
			com.galrifen.truthdare.R.id.closeButton;
	public static int menuItem =
			com.galrifen.truthdare.R.id.menuItem;
	public static int iconView =
			com.galrifen.truthdare.R.id.iconView;
	public static int checkBox =
			com.galrifen.truthdare.R.id.checkBox;
	public static int dialogButton =
			com.galrifen.truthdare.R.id.dialogButton;
	public static int dialogContent =
			com.galrifen.truthdare.R.id.dialogContent;
	public static int buttonBack =
			com.galrifen.truthdare.R.id.buttonBack;
	public static int buttonShare =
			com.galrifen.truthdare.R.id.buttonShare;
	public static int progressBar =
			com.galrifen.truthdare.R.id.progressBar;
}
