/*
 * Names the two pill kinds, text and icon, that pillType() selects between.
 */
package Touch.WidgetsInterface.v1_0;

public enum PillType {

     TEXT ,
     ICON ,

}
