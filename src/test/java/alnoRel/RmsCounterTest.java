/*
 * Checks the RMS store: a missing key, setting two keys, overwriting one, and Add.
 */
package alnoRel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RmsCounterTest {

    @Test
    public void setGetOverwriteAndAdd() {
        Phone.start();
        // A key never set reads as the empty string.
        assertEquals("", rms_counter.Get("level"));
        // Set on a new key returns the empty string.
        assertEquals("", rms_counter.Set("level", "3"));
        assertEquals("", rms_counter.Set("best", "120"));
        assertEquals("3", rms_counter.Get("level"));
        rms_counter.Set("level", "4");
        assertEquals("4", rms_counter.Get("level"));
        assertEquals("120", rms_counter.Get("best"));
        rms_counter.Add("best", "150");
        // Add on an existing key leaves the new value in place of the old.
        assertEquals("150", rms_counter.Get("best"));
    }
}
