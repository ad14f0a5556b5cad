// Stand-in for androidx.datastore's protobuf size helper.
package androidx.datastore.preferences.protobuf;

public class q_2 {
    // The number of bytes, 1 to 5, that value takes as an unsigned varint of 7 bits a byte.
    public static int w(int value) {
        int size = 1;
        while ((value >>>= 7) != 0) size++;
        return size;
    }
}
