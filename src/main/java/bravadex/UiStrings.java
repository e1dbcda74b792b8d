/*
 * Holds the labels and stage titles read by the screens as mutable static strings with defaults.
 * initLabels overwrites every field, and screens that copy a value in their constructor only see
 * the new text if they are built after that call.
 */
package bravadex;

public final class UiStrings
{
    /**
     * The six stage titles stay empty until initLabels runs. IntroScreen picks one by
     * GameState.level 0 to 5.
     */
    public static String firstMessage = "";
    public static String secondMessage = "";
    public static String thirdMessage = "";
    public static String fourthMessage = "";
    public static String fifthMessage = "";
    public static String sixthMessage = "";
    public static String waitMessage = "Xin vui lòng chờ";
    public static String backLabel = "Quay trở lại lần";
    public static String confirmLabel = "Xác định";
    public static String okLabel = "Xác nhận";
    public static String topLabel = "Top";
    public static String enterNameLabel = "Nhập tên của";
    public static String quitLabel = "Bỏ thuốc lá";
    public static String pressAnyKeyLabel = "Bấm phím bất kỳ để bắt đầu";
    public static String musicLabel = "Âm nhạc";
    public static String disclaimerLabel = "Báo cáo";
    public static String disclaimerText = "Văn bản văn bản văn bản văn bản";
    public static String helpLabel = "Báo cáo";
    public static String aboutLabel = "Báo cáo";

    /**
     * Screens copy some of these when constructed, so a later call does not change a screen
     * already built. helpLabel and aboutLabel share a default and differ only after this runs.
     */
    public static void initLabels()
    {
		// These six values become the IntroScreen titles for levels 0 to 5.
		firstMessage = "Đầu tiên biểu diễn trên đường phố";
		secondMessage = "Một rào cản thứ hai vừa chớm nở";
		thirdMessage = "Và thứ ba, Beach Cạnh tranh";
		fourthMessage = "Thứ tư khỏi đường đến danh tiếng";
		fifthMessage = "Ký tắt các vũ công thứ năm";
		sixthMessage = "Off thứ sáu siêu sao";
		waitMessage = "Xin vui lòng chờ ... ...";
		backLabel = "Quay trở lại lần";
		confirmLabel = "Xác định";
		okLabel = "Xác nhận";
		topLabel = "Top";
		enterNameLabel = "Nhập tên của";
		quitLabel = "Bỏ thuốc lá";
		pressAnyKeyLabel = "Bấm phím bất kỳ để bắt đầu";
		musicLabel = "Âm nhạc";
		disclaimerLabel = "Tuyên bố từ chối";
		disclaimerText = "• Bạn sẽ sử dụng các ứng dụng của bên thứ ba không thuộc sở hữu hoặc được phát triển bởi Nokia. ";
		// HelpScreen copies these two labels into its title when it is constructed.
		helpLabel = "Trợ giúp";
		aboutLabel = "Trên";
    }
}
