/*
 * Shared constants: key strings, numeric type and request codes, format patterns and URLs.
 * TIMER_FORMAT renders three zero-padded fields, so String.format(TIMER_FORMAT, 1, 5, 9) gives
 * "01:05:09"; a field above 99 simply prints more digits.
 */
package com.melvetix.utils;

public class Constants {
    //Phone number
    public static final String PHONE_NUMBER = "phone_number";
    //Location
    public static final String CITY = "city";
    //Page limit
    public static final int PAGE_LIMIT = 10;
    public static final String PAGE = "page";
    public static final String AREA_ID = "areaId";
    public static final String PROVINCE_ID = "province_id";
    //Article template
    public static final int ARTICLE_NEWS = 1;
    public static final int ARTICLE_RECORDS = 2;
    public static final int ARTICLE_NUTRITION = 3;
    public static final int ARTICLE_DISEASE = 4;
    public static final int ARTICLE_VACCINE = 5;
    public static final String ARTICLE_TEMPLATE = "ArticleTemplate";
    public static final String ARTICLE_TEMPLATE_DETAIL = "ArticleTemplateDetail";
    //Time out
    public static final String TIMER_FORMAT = "%02d:%02d:%02d";
    //Article title
    public static final String ARTICLE_TITLE = "ArticleTitle";
    //Notification type
    public static final String NOTIFICATION_TYPE = "notificationType";
    public static final String NOTIFICATION_ID = "notificationId";
    /**
     * NOTIFICATION_ARTICLE to NOTIFICATION_NOTIFICATION number the notification types 1 to 4; zero
     * matches none of them.
     */
    public static final int NOTIFICATION_ARTICLE = 1;
    public static final int NOTIFICATION_MARKETPRICE = 2;
    public static final int NOTIFICATION_QUIZ = 3;
    public static final int NOTIFICATION_NOTIFICATION = 4;
    //Receive quiz id
    public static final String QUIZ_ID = "quiz_id";
    /**
     * QUESTION_TITLE_ID and QUESTION_TITLE_TEXT are parallel six-element arrays: index 2 pairs id
     * 2 with the label "C. ", so both must change together.
     */
    public static final int[] QUESTION_TITLE_ID = {0, 1, 2, 3, 4, 5};
    public static final String[] QUESTION_TITLE_TEXT = {"A. ", "B. ", "C. ", "D. ", "E. ", "F. "};
    public static final String QUESTION = "question";
    //Receive productId
    public static final String PRODUCT_ID = "product_id";
    public static final String PET_ID = "pet_id";
    //Register and login
    public static final String VERIFY_REGISTER = "verify_register";
    public static final String VERIFY_LOGIN = "verify_login";
    public static final String ANDROID = "Android";
    //Paths
    public static final String WEATHER_PATH = "http://api.openweathermap.org/";
    /**
     * String.format fills the two %s placeholders in order, latitude then longitude. The query
     * asks for seven daily entries in metric units.
     */
    public static final String WEATHER_API = "http://api.openweathermap.org/data/2.5/forecast/daily?lat=%s&lon=%s&cnt=7&appid=YOUR_OPENWEATHERMAP_APP_ID&units=metric";
    public static final String WEATHER_IMAGE = "http://openweathermap.org/img/w/";
    //Code
    public static final int WRITE_EXTERNAL_PERMISSIONS_CODE = 6;
    /**
     * Together with WRITE_EXTERNAL_PERMISSIONS_CODE above, the request codes are all distinct (6,
     * 7, 8, 113, 99, 9, 199, 999), so a result callback can tell the requests apart.
     */
    public static final int READ_EXTERNAL_PERMISSIONS_CODE = 7;
    public static final int LOCATION_PERMISSIONS_CODE = 8;
    public static final int CALL_PHONE_PERMISSIONS_CODE = 113;
    public static final int ENABLE_LOCATION_PERMISSIONS_CODE = 99;
    public static final int CAMERA_PERMISSIONS_CODE = 9;
    public static final int LOCATION_SETTING = 199;
    public static final int SEND_SMS_PERMISSIONS_CODE = 999;
    //Images
    public static final String IMAGE_DIR = "melvetix/images";
    public static final String AVATAR_IMAGE_NAME = "profilePicture.png";
    /**
     * TAKE_PHOTO and CHOOSE_GALLERY are the two values DialogPhoto passes to its listener.
     */
    public static final int TAKE_PHOTO = 0;
    public static final int CHOOSE_GALLERY = 1;
}
