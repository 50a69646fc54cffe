/*
 * Lists two refinement filter values as plain constants with no data.
 */
package Touch.WidgetsInterface.v1_0;

public enum RefinementFilter {

     Library ,
     Downloaded ,

}
