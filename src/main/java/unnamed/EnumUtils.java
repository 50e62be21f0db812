/*
 * Small int conversions that take the place of enums: the three task states with their array
 * positions, and the tool id to switch-case mapping.
 */
package unnamed;

/**
 * Maps a photo-editor tool id to the case of the tool switch in EditToolsAdapter. The cases are
 * not the ids: each id goes to the case whose body its tool's name fits, and an unknown id gives
 * 0, which has no case.
 */
public class EnumUtils {
    /**
     * The states of MyAsyncTask: 1 pending, 2 running, 3 finished.
     */
    public static int[] statusValues() {
        // Builds a new array on every call, so a caller can change it without affecting later
        // results.
        return new int[]{1, 2, 3};
    }

    /**
     * Position of a MyAsyncTask state in statusValues().
     */
    public static int ordinal(int status) {
        // State 2 (running) gives index 1; values outside 1..3 give indexes outside the array.
        return status - 1;
    }

    public static int valueToIndex(int value) {
        // Text id 3 returns case 4, while ids 1, 4 and 6 fall to the default 0 and match no tool
        // case.
        switch (value) {
            case 14: // Mosaic: draw mode 1 on the filter panel
                return 1;
            case 2: // Brush: brush controls and panel
                return 2;
            case 3: // Text
                return 4;
            case 7: // Crop dialog
                return 6;
            case 8: // Sticker: the options panel
                return 7;
            case 5: // Filter: the filter parameter list
                return 8;
            case 9: // Adjust
                return 9;
            case 10: // Overlay
                return 10;
            case 11: // Fit
                return 11;
            case 13: // Blur
                return 13;
            case 15: // Beauty dialog
                return 14;
            case 12: // Colour splash dialog
                return 24;
            default:
                return 0;
        }
    }
}
