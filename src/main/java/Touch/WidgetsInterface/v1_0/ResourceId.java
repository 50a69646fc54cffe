/*
 * Names icon and large-button resources as plain constants with no attached data.
 */
package Touch.WidgetsInterface.v1_0;

public enum ResourceId {

     PLAY_ICON ,
     SHUFFLE_ICON ,
     STATION_ICON ,
     OVERFLOW_ICON ,
     COMMENT_ICON ,
     SHARE_ICON ,
     FOLLOW_ICON ,
     LARGE_FOLLOW_BUTTON ,
     LARGE_STATION_BUTTON ,

}
