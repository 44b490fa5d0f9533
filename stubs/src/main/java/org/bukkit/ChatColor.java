/* Stand-in for Bukkit's ChatColor: the chat codes the plug-in uses, each shown as § and its code. */
package org.bukkit;

public enum ChatColor {
  DARK_GRAY('8'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), GOLD('6'), BOLD('l'), STRIKETHROUGH('m'), ITALIC('o');

  private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
  private final char code;

  ChatColor(char code) {
    this.code = code;
  }

  /** Each altColorChar followed by a chat code becomes § and that code. */
  public static String translateAlternateColorCodes(char altColorChar, String text) {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length - 1; i++) {
      if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
        chars[i] = '\u00a7';
        chars[i + 1] = Character.toLowerCase(chars[i + 1]);
      }
    }
    return new String(chars);
  }

  @Override
  public String toString() {
    return "\u00a7" + code;
  }
}
