// Stand-in for the barcode library's protobuf size helper.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class x0_2 {
    // The number of bytes, 1 to 5, that value takes as an unsigned varint of 7 bits a byte.
    public static int f(int value) {
        int size = 1;
        while ((value >>>= 7) != 0) size++;
        return size;
    }
}
