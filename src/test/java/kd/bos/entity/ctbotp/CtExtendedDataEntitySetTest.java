/*
 * Builds a three-level bill type, with subentry nested in entry and entry nested in bill, and
 * fills DynamicObject bills of it. It parses them into a CtExtendedDataEntitySet and reads them
 * back. FindByEntityKey returns one flat array per entity key, in parse order, and each element
 * carries its data-entity, row and sub-row indexes, bill number and bill pk id.
 * CtExtendedDataEntity keeps overriding values apart from the underlying DynamicObject, and
 * getBillNo falls back to the number field or to an empty string.
 */
package kd.bos.entity.ctbotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityType;
import kd.bos.entity.EntryType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;

/** CtExtendedDataEntitySet indexes bills per entity; CtExtendedDataEntity reads and overrides row values. */
public class CtExtendedDataEntitySetTest {
    /**
     * "billno" is passed as the bill-number field key, which getBillNo reads.
     */
    private final BillEntityType bill = new BillEntityType("bill", new LocaleString("Bill"), "billno");
    private final EntryType entry = new EntryType("entry", new LocaleString("Entry"));
    private final EntryType sub = new EntryType("subentry", new LocaleString("Sub"));

    /**
     * Each type gets an "id" field plus one data field; the EntryProp properties nest subentry in
     * entry and entry in bill.
     */
    public CtExtendedDataEntitySetTest() {
        field(bill, "id");
        field(bill, "billno");
        field(entry, "id");
        field(entry, "qty");
        field(sub, "id");
        field(sub, "lot");
        entry.addProperty(new EntryProp(sub));
        bill.addProperty(new EntryProp(entry));
    }

    private static void field(EntityType type, String name) {
        // The alias is "F" plus the name, for example "Fqty".
        type.addProperty(new DynamicProperty(name, "F" + name, new LocaleString(name)));
    }

    /** A bill with one entry row per count, entry row i holding subCounts[i] sub-entry rows. */
    private DynamicObject bill(long id, int... subCounts) {
        DynamicObject head = new DynamicObject(bill);
        head.set("id", id);
        head.set("billno", "NO-" + id);
        for (int i = 0; i < subCounts.length; i++) {
            DynamicObject row = head.getDynamicObjectCollection("entry").addNew();
            // Entry ids are id * 10 + i, so the second row of bill 1 gets 11.
            row.set("id", id * 10 + i);
            row.set("qty", i + 1);
            for (int j = 0; j < subCounts[i]; j++) {
                // The lot is plain string concatenation, so bill 1, row 1, sub-row 1 gives "L111".
                row.getDynamicObjectCollection("subentry").addNew().set("lot", "L" + id + i + j);
            }
        }
        return head;
    }

    @Test
    public void parsesBillsIntoHeaderEntryAndSubEntryRows() {
        CtExtendedDataEntitySet set = new CtExtendedDataEntitySet();
        // bill(1, 0, 2) has two entry rows holding 0 and 2 sub-rows; bill(2, 1) has one entry row
        // with one sub-row, which gives 2 heads, 3 entry rows and 3 sub-rows.
        set.Parse(new DynamicObject[] {bill(1, 0, 2), bill(2, 1)}, bill);

        CtExtendedDataEntity[] heads = set.FindByEntityKey("bill");
        assertEquals(2, heads.length);
        assertEquals("NO-2", heads[1].getBillNo());
        assertEquals(1, heads[1].getDataEntityIndex());

        // The order is bill 1 row 0, bill 1 row 1, bill 2 row 0; the row index restarts at 0 for
        // each bill, while the data-entity index counts bills.
        CtExtendedDataEntity[] rows = set.FindByEntityKey("entry");
        assertEquals(3, rows.length);
        assertEquals(11L, rows[1].getValue("id"));
        assertEquals(1, rows[1].getRowIndex());
        assertEquals("NO-1", rows[1].getBillNo());
        assertEquals(1, rows[2].getDataEntityIndex());
        assertEquals(0, rows[2].getRowIndex());

        // subs[0] and subs[1] are the two sub-rows of bill 1 row 1, so subs[1] has row index 1 and
        // sub-row index 1; subs[2] is bill 2 row 0 sub-row 0.
        CtExtendedDataEntity[] subs = set.FindByEntityKey("subentry");
        assertEquals(3, subs.length);
        assertEquals("L111", subs[1].getValue("lot"));
        assertEquals(0, subs[1].getDataEntityIndex());
        assertEquals(1, subs[1].getRowIndex());
        assertEquals(1, subs[1].getSubRowIndex());
        assertEquals(1L, subs[1].getBillPkId());
        assertEquals(1, subs[2].getDataEntityIndex());
        assertEquals(0, subs[2].getSubRowIndex());
        // An unknown key yields an empty array, not null.
        assertEquals(0, set.FindByEntityKey("nosuch").length);
    }

    @Test
    public void overridesShadowRowValues() {
        CtExtendedDataEntitySet set = new CtExtendedDataEntitySet();
        // The one-argument Parse, given no entity type, still indexes the entry rows.
        set.Parse(new DynamicObject[] {bill(3, 0)});
        CtExtendedDataEntity row = set.FindByEntityKey("entry")[0];

        assertEquals(1, row.getValue("qty"));
        // setValue stores an override, so getValue returns 7 while the DynamicObject still holds
        // 1.
        row.setValue("qty", 7);
        assertEquals(7, row.getValue("qty"));
        assertEquals(1, row.getDataEntity().get("qty"));
        // setValueExt accepts a key that is not in the entry type, and getValue reads it back.
        row.setValueExt("note", "ext");
        assertEquals("ext", row.getValue("note"));
        // getValue returns null for a value set straight on the DynamicObject under an unknown
        // name, and null for the header's billno when read from an entry row.
        row.getDataEntity().set("loose", "x");
        assertNull(row.getValue("loose"));
        assertNull(row.getValue("billno"));

        CtExtendedDataEntity head = set.FindByEntityKey("bill")[0];
        // An entry property is returned as the same collection object, not a copy.
        assertSame(head.getDataEntity().getDynamicObjectCollection("entry"), head.getValue("entry"));
        assertEquals(3L, head.getBillPkId());
    }

    @Test
    public void billNoComesFromTheBillOrNumberField() {
        CtExtendedDataEntitySet set = new CtExtendedDataEntitySet();
        // A base-data type names "number" as its number field; getBillNo reads it when there is no
        // bill-number field.
        BasedataEntityType material = new BasedataEntityType("material", new LocaleString("Material"), "number");
        field(material, "number");
        DynamicObject item = new DynamicObject(material);
        item.set("number", "M-01");
        assertEquals("M-01", set.getBillNo(item));
        set.Parse(new DynamicObject[] {item}, null);
        assertEquals("M-01", set.FindByEntityKey("material")[0].getBillNo());

        // A null number, a plain MainEntityType and a BillEntityType with a null bill-number field
        // all give "" rather than null.
        item.set("number", null);
        assertEquals("", set.getBillNo(item));
        assertEquals("", set.getBillNo(new DynamicObject(new MainEntityType("plain", new LocaleString("p")))));
        assertEquals("", set.getBillNo(new DynamicObject(new BillEntityType("nobillno", new LocaleString("n"), null))));

        // an empty array with a type resets the set to empty lists
        set.Parse(new DynamicObject[0], bill);
        // Keys from the earlier parse and from the new type both come back empty.
        assertEquals(0, set.FindByEntityKey("material").length);
        assertEquals(0, set.FindByEntityKey("subentry").length);
    }
}
