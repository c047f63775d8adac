/*
 * Holds the preferences file name and the key strings stored in it: one first-time flag and one
 * key per emoji genre. The fields are static and not final, so reassigning one changes the key for
 * every later read and write.
 */
package utils;

public class PrefKeys {
  /**
   * The file name given to PrefsHelper; the same key under a different file name is a separate
   * value.
   */
  public static String prefsName = "APPSPREF";

  /**
   * The splash dialog's click handler sets this to true, and PrefsHelper.getBoolean reads false
   * until then.
   */
  public static String firstTime = "FIRSTTIME";

  public static String isAction = "ISACTION";

  public static String isActivity = "ISACTIVITY";

  public static String isCrazy = "ISCRAZY";

  public static String isDirty = "ISDIRTY";

  public static String isExpression = "ISEXPRESSION";

  public static String isSmiley = "ISSMILEY";

  public static String isSpecial = "ISSPECIAL";

  public static String isSports = "ISSPORTS";

  public static String isHappy = "ISHAPPY";

  public static String isWeird = "ISWEIRD";

  public static String isRomantic = "ISROMANTIC";

  public static String isBlue = "ISBLUE";
  
  /**
   * From here the field names drop the "is" prefix; only the stored string matters as the key.
   */
  public static String blueCute = "BLUECUTE";
  
  public static String brownMonster = "BROWNMONSTER";
  
  public static String popoEmoji = "POPOEMOJI";
  
  public static String theBlack = "THEBLACK";
  
  public static String flirty = "FLIRTY";
  
  public static String gamble = "GAMBLE";
  
  public static String gangster = "GANGSTER";
  
  public static String inLove = "INLOVE";
  
  public static String sticker = "STICKER";

  public static String zombie = "ZOMBIE";

  public static String horror = "HORROR";

  public static String square = "SQUARE";

  public static String marijuana = "MARIJUANA";

  public static String costume = "COSTUME";
  
  public static String censored = "CENSORED";
  
  public static String halloween = "HALLOWEEN";
}
