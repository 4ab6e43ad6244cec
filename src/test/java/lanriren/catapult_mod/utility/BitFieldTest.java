/*
 * Checks that BitField packs small integers into inclusive bit ranges and single bits of an int
 * meta without touching the other bits, and that the same values read back from the meta alone.
 */
package lanriren.catapult_mod.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Vehicle item meta packs team colour and stat changes into bit ranges.
 */
public class BitFieldTest
{

@Test
public void rangesPackAndUnpackWithoutDisturbingTheirNeighbours()
  {
  BitField field = new BitField(0);
  field.setRangeForMeta(1, 4, 11);
  field.setRangeForMeta(5, 8, 6);
  field.setBit(0, true);
  assertEquals(11, field.getIntForRange(1, 4));
  assertEquals(6, field.getIntForRange(5, 8));
  // Each range shifts by its low bit, so the meta is 1 + (11 << 1) + (6 << 5) = 1 + 22 + 192 =
  // 215.
  assertEquals(1 + (11 << 1) + (6 << 5), field.currentMeta);
  BitField read = new BitField(field.currentMeta);
  assertEquals(11, read.getIntForRange(1, 4));
  assertTrue(read.getBit(0));
  assertFalse(read.getBit(9));
  }

@Test
public void aHighMetaDoesNotSetTheSignBit()
  {
  // Bit 30 is the highest bit below the sign bit, so this meta must come back from the bit array
  // unchanged.
  BitField field = new BitField((1 << 30) + 5);
  assertTrue(field.getBit(30));
  assertEquals((1 << 30) + 5, BitField.getIntForBitArray(field.bits));
  }

}
