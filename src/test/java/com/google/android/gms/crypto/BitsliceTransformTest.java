/*
 * Checks BitsliceTransform on a CipherState whose words are set and read back by reflection. A
 * random state must change, and each of the 32 bit positions must come out the same whether the
 * transform sees the full words or only that bit of each word, so no bit position affects another.
 */
package com.google.android.gms.crypto;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class BitsliceTransformTest {

    /**
     * Must match the CipherState fields word0 up to word186, since getDeclaredField throws for any
     * index without a field.
     */
    private static final int wordCount = 187;

    private static int[] run(int[] words) throws Exception {
        CipherState state = new CipherState();
        for (int i = 0; i < wordCount; i++) {
            word(i).setInt(state, words[i]);
        }
        BlockCallback step = new BitsliceTransform(state);
        // The transform gets null arguments, so the test depends on it changing the state passed
        // to its constructor, which run then reads back.
        step.processBlocks(null, null);
        int[] out = new int[wordCount];
        for (int i = 0; i < wordCount; i++) {
            out[i] = word(i).getInt(state);
        }
        return out;
    }

    private static Field word(int i) throws Exception {
        return CipherState.class.getDeclaredField("word" + i);
    }

    @Test
    public void changesTheCallersStateInPlaceBitByBit() throws Exception {
        int[] mixed = new int[wordCount];
        Random random = new Random(7);
        for (int i = 0; i < wordCount; i++) {
            mixed[i] = random.nextInt();
        }
        int[] result = run(mixed);
        int changed = 0;
        for (int i = 0; i < wordCount; i++) {
            changed += result[i] != mixed[i] ? 1 : 0;
        }
        assertNotEquals(0, changed);

        for (int bit = 0; bit < 32; bit++) {
            int mask = 1 << bit;
            int[] oneBit = new int[wordCount];
            for (int i = 0; i < wordCount; i++) {
                oneBit[i] = mixed[i] & mask;
            }
            int[] bitResult = run(oneBit);
            for (int i = 0; i < wordCount; i++) {
                assertEquals("word" + i + " bit " + bit, result[i] & mask, bitResult[i] & mask);
            }
        }
    }
}
