/*
 * Checks the checksums DataSource gives while iterating, the size it reports for modes B, C and D,
 * the step in mode D past the word with last digit 127, and that remove throws. Each test builds a
 * fresh DataSource. The checks after the mode A loop expect the source itself to be used up by the
 * for-each walk.
 */
package de.zenvarix.ips;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Tests of the words and checksums that DataSource gives
 */
class DataSourceTest
{
    @Test
    void walksModeAFromFirstToLastWord()
    {
        DataSource source = new DataSource(DataSource.Mode.A);
        // A long counter lets it be compared directly with size(), which the other test checks
        // against long literals.
        long count = 0;
        Integer[] last = null;
        for(Integer[] checksums : source)
        {
            count++;
            // Only the first two words are checked by value; every later word only counts toward
            // the total.
            if(count == 1)
                assertArrayEquals(new Integer[]{26, 26, 26}, checksums);
            if(count == 2)
                assertArrayEquals(new Integer[]{28, 32, 32}, checksums);
            last = checksums;
        }
        assertEquals(source.size(), count);
        assertEquals(3125, count);
        assertArrayEquals(new Integer[]{106, 106, 106}, last);
        assertFalse(source.hasNext());
        // Past the end, next returns an array of -1 values instead of throwing.
        assertArrayEquals(new Integer[]{-1, -1, -1}, source.next());
    }

    @Test
    void sizeIsMaxToTheFifth()
    {
        assertEquals(3200000L, new DataSource(DataSource.Mode.B).size());
        assertEquals(2073071593L, new DataSource(DataSource.Mode.C).size());
        assertEquals(33038369407L, new DataSource(DataSource.Mode.D).size());
    }

    @Test
    void modeDWrapsTheLastDigitAfter127()
    {
        DataSource source = new DataSource(DataSource.Mode.D);
        // Calls 1 to 126 use up words 1 to 126, so the next call returns word 127.
        for(int i = 1; i < 127; i++)
            source.next();
        // word 127 is (1,1,1,1,127), word 128 is (1,1,1,2,1)
        assertArrayEquals(new Integer[]{278, 782, 782}, source.next());
        assertArrayEquals(new Integer[]{29, 31, 29}, source.next());
    }

    @Test
    void removeIsNotSupported()
    {
        assertThrows(UnsupportedOperationException.class, () -> new DataSource(DataSource.Mode.A).remove());
    }
}
