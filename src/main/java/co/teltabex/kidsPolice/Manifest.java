/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package co.teltabex.kidsPolice;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "co.teltabex.kidsPolice.permission.C2D_MESSAGE";
    }

}
