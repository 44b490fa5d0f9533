package me.bear53.Main;

public class Tags {


	/**
	 * This copies the value Api.Tag holds when Tags loads. Later changes to Api.Tag do not appear
	 * here.
	 */
	public static String GENERAL_TAG = Api.Tag;
	/**
	 * The § codes are chat colours. The fields are not final, so other code can reassign them.
	 */
	public static String SERVER = "§8>>";//">>" chat prefix.
	public static String ERROR = "§cAn error occurred, please contact a system administrator to resolve this issue.";//error system tag.
	public static String NO_PERM = "§cYou don't have permission!";//No permission.
	public static String I_ARGS = "§cInvalid arguments.";//Invalid input.
	public static String CONSOLE = "§3[§bCONSOLE§e] §r";//Console messages.
	public static String SEVERE = "§c[§fSEVERE§c] §r";//Severe system messages.
	public static String SUCCESS = "§e[§bSUCCESS§e] §r";//Success
	public static String JOIN = "§f>>";//On join
	public static String LEAVE = "§c<<";//On leave
	public static String BROADCAST = "§e";//broadcast msg color.
}
