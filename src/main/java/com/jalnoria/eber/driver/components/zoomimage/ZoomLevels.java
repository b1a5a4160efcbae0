package com.jalnoria.eber.driver.components.zoomimage;

/**
 * Keeps a zoom level of 1, 2 or 3 as it is and turns any other value into 0.
 */
public class ZoomLevels {
    /**
     * Callers can pass any int; 0 marks an unsupported level, so 5 or -1 both give 0.
     */
    public static int validateLevel(int level){
        switch (level){
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }
}
