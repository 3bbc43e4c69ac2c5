package de.zenvarix.ips;

import java.util.Iterator;
import java.util.zip.Adler32;
import java.util.zip.Checksum;

/**
 * Helper class to supply input data for checksum computation.
 * Throughout all modes, the same checksums are computed. These are three adler32 checksums of permutations
 * of the current digits, each taken modulo the modulus.
 */
public class DataSource implements Iterator<Integer[]>, Iterable<Integer[]>
{
    /**
     * Dictionary size indicator
     */
    private long max;
    /**
     * Digits up to the current point of the computation, always filled to the maximum number of digits
     */
    private byte[] digits;
    /**
     * Modulus used in checksum computation
     */
    private long modulus;
    /**
     * Checksum algorithm object
     */
    private Checksum checksum;

    /**
     * Determines the dictionary size.
     */
    public enum Mode
    {
        A, B, C, D;
    }

    /**
     * Constructor initializing all needed parameters
     * @param mode - Mode A, B, C or D
     */
    public DataSource(Mode mode)
    {
        digits = new byte[]{0, 0, 0, 0, -1};
        modulus = 65535L;
        checksum = new Adler32();
        switch(mode)
        {
        case A: max = 5; break;
        case B: max = 20; break;
        case C: max = 73; break;
        case D: max = 127; break;
        }
        reset();
    }

    /**
     * Sets the digits to the starting point, just before the first word.
     */
    private void reset()
    {
        // The last digit starts at 0 so that the first increase yields the first word 1,1,1,1,1.
        digits = new byte[]{1,1,1,1,0};    // reset - new word of length 5
    }

    /**
     * max^5
     * @return total size of the dictionary
     */
    public long size()
    {
        // Long is required because mode D gives 127^5 = 33,038,369,407 words, more than an int
        // holds.
        return max * max * max * max * max; // n^5
    }

    @Override
    public Iterator<Integer[]> iterator()
    {
        // Returns the same object, so a second loop continues where the first one stopped.
        return this;
    }

    /**
     * Advances the digits like a counter: the last digit is incremented, and every digit
     * exceeding max is set back to 1 with a carry into the digit before it.
     */
    private void increase()
    {
        digits[4]++;
        // The mask reads the byte as unsigned, which matters for mode D: 127 + 1 overflows to
        // -128, read as 128, which is above max and wraps to 1.
        if((digits[4] & 0xFF) > max)
        {
            digits[4] = 1;
            digits[3]++;
            if((digits[3] & 0xFF) > max)
            {
                digits[3] = 1;
                digits[2]++;
                if((digits[2] & 0xFF) > max)
                {
                    digits[2] = 1;
                    digits[1]++;
                    if((digits[1] & 0xFF) > max)
                    {
                        // The first digit is never wrapped; hasNext stops the iteration at the
                        // all-max word before it could exceed max.
                        digits[1] = 1;
                        digits[0]++;
                    }
                }
            }
        }
    }

    @Override
    public boolean hasNext()
    {
        // all digits should be equal to max to indicate the end
        if(digits[0] != (byte) max)
            return true;
        if(digits[1] != (byte) max)
            return true;
        if(digits[2] != (byte) max)
            return true;
        if(digits[3] != (byte) max)
            return true;
        if(digits[4] != (byte) max)
            return true;
        return false;
    }

    @Override
    public Integer[] next()
    {
        // A call after the last word returns all three entries as -1.
        Integer[] result = {-1, -1, -1};
        if(hasNext() == true)
        {
            increase();
            checksum.reset();
            checksum.update(digits, 0, digits.length);
            // The remainder is below 65535, so the cast to int cannot overflow.
            result[0] = (int) (checksum.getValue() % modulus);
            byte[] reversed = new byte[]{digits[4], digits[3], digits[2], digits[1], digits[0]};
            checksum.reset();
            checksum.update(reversed, 0, reversed.length);
            result[1] = (int) (checksum.getValue() % modulus);
            byte[] permuted = new byte[]{digits[4], digits[1], digits[0], digits[3], digits[2]};
            checksum.reset();
            checksum.update(permuted, 0, permuted.length);
            result[2] = (int) (checksum.getValue() % modulus);
        }
        return result;
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }
}
