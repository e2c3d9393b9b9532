/*
 * Builds CtDataEntity trees of head fields, child entry rows and a billhead_lk link row. It checks
 * that they survive a JSON round trip through SerializationUtils unchanged. It also shows how
 * CtDataEntityField.setValue writes into a row and that each CtDataEntityFieldValue factory fills
 * only its own slot. Finally it shows that getSrcBillId derives a Long from the link row's sBillId
 * field.
 */
package kd.bos.entity.ctbotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import org.junit.Test;

import kd.bos.dataentity.serialization.SerializationUtils;

/** A cross-tenant bill payload built of CtDataEntity rows, fields and values. */
public class CtDataEntityTest {

    /**
     * Returns the caller's own field object; the row keeps separate field objects, as the second
     * test shows, so later changes through the returned field do not always reach the row.
     */
    private static CtDataEntityField field(CtDataEntity row, String name, CtDataEntityFieldValue value) {
        CtDataEntityField field = new CtDataEntityField(name, "text", row.getJoinEntityKeys());
        field.setValue(row, value);
        return field;
    }

    @Test
    public void buildsAPayloadThatCarriesItsSourceBillAcrossTheWire() {
        CtDataEntity head = new CtDataEntity();
        head.initProp("sm_salorder", "sm_salorder");
        field(head, "billno", CtDataEntityFieldValue.CreateSimpleValue("SO-1"));
        field(head, "customer", CtDataEntityFieldValue.CreateBaseDataValue(
                new CtDataBaseDataValue("bd_customer", "number", "C-01")));
        // Creates two empty rows under "billentry"; the loop then gives each row its key and its
        // dotted path below the head.
        head.createChildEntitys("billentry", "sm_salorder.billentry", 2);
        for (CtDataEntity row : head.getChildEntity("billentry")) {
            row.initProp("billentry", "sm_salorder.billentry");
        }
        // Only the second entry row gets a field, so after the trip row 0 has no fields and row 1
        // has "qty" at index 0.
        field(head.getChildEntity("billentry").get(1), "qty", CtDataEntityFieldValue.CreateSimpleValue("5"));
        CtDataEntity lk = new CtDataEntity();
        lk.initProp("billhead_lk", "sm_salorder.billhead_lk");
        field(lk, "sBillId", CtDataEntityFieldValue.CreateSimpleValue("4711"));
        // The link row's sBillId holds the text "4711", which getSrcBillId reads back as the Long
        // 4711.
        head.addChildEntitys("billhead_lk", "sm_salorder.billhead_lk", lk);

        assertEquals(Long.valueOf(4711), head.getSrcBillId());
        // After the trip the field order is unchanged and both the simple and the base-data values
        // decode into their typed slots.
        CtDataEntity received = SerializationUtils.fromJsonString(SerializationUtils.toJsonString(head), CtDataEntity.class);
        assertEquals(Long.valueOf(4711), received.getSrcBillId());
        assertEquals("SO-1", received.getFields().get(0).getValue().getValue());
        assertEquals("C-01", received.getFields().get(1).getValue().getBaseDataValue().getBaseDataPkVal());
        assertEquals("5", received.getChildEntity("billentry").get(1).getFields().get(0).getValue().getValue());
        assertEquals(0, received.getChildEntity("billentry").get(0).getFields().size());
    }

    @Test
    public void fieldValuesReplaceSameNamedFieldsAndFillOneSlot() {
        CtDataEntity row = new CtDataEntity("entry", "bill.entry");
        row.initProp("entry", "bill.entry");
        CtDataEntityField first = field(row, "qty", CtDataEntityFieldValue.CreateSimpleValue("1"));
        // Adds a second "qty" field directly, bypassing setValue, so the row holds two fields of
        // the same name.
        row.getFields().add(new CtDataEntityField("qty", "text"));
        CtDataEntityFieldValue two = CtDataEntityFieldValue.CreateSimpleValue("2");
        // A new field object with the same name writes into both existing "qty" fields instead of
        // appending, so the count stays at 2.
        new CtDataEntityField("qty", "text").setValue(row, two);
        assertEquals(2, row.getFields().size());
        assertSame(two, row.getFields().get(0).getValue());
        assertSame(two, row.getFields().get(1).getValue());
        // The caller's field keeps "1", which shows that the row holds its own field objects.
        assertEquals("1", first.getValue().getValue());
        // a null value clears the row's field but keeps the caller's own
        first.setValue(row, null);
        assertNull(row.getFields().get(0).getValue());
        assertEquals("1", first.getValue().getValue());

        CtDataBaseDataValue customer = new CtDataBaseDataValue("bd_customer", "id", "7");
        // Each factory fills a single slot: the list factory leaves the base-data slot null, and
        // the attachment factory below leaves the simple value null.
        CtDataEntityFieldValue list = CtDataEntityFieldValue.CreateBaseDataListValue(Collections.singletonList(customer));
        assertSame(customer, list.getBaseDataValueList().get(0));
        assertNull(list.getBaseDataValue());
        CtDataFlexValue flex = new CtDataFlexValue(9L, null);
        assertSame(flex, CtDataEntityFieldValue.CreateFlexValue(flex).getFlexValue());
        CtDataItemClassValue item = new CtDataItemClassValue("bd_material", "id", 3L, "number", "M");
        assertSame(item, CtDataEntityFieldValue.CreateItemClassValue(item).getItemClassValue());
        CtDataAttachmentFieldValue att = new CtDataAttachmentFieldValue(null);
        CtDataEntityFieldValue attValue = CtDataEntityFieldValue.CreateAttachmentFieldValue(att);
        assertSame(att, attValue.getAttachmentFieldValue());
        assertNull(attValue.getValue());
    }

    @Test
    public void srcBillIdIsNullWithoutALinkRowOrField() {
        CtDataEntity head = new CtDataEntity("bill", "bill");
        // getSrcBillId stays null with no child rows, with only an entry child, with a link row
        // that has no fields, and with a link row that has only sEntryId.
        assertNull(head.getSrcBillId());
        head.createChildEntitys("billentry", "bill.billentry", 1);
        assertNull(head.getSrcBillId());
        CtDataEntity lk = new CtDataEntity();
        lk.initProp("billhead_lk", "bill.billhead_lk");
        head.addChildEntitys("billhead_lk", "bill.billhead_lk", lk);
        assertNull(head.getSrcBillId());
        field(lk, "sEntryId", CtDataEntityFieldValue.CreateSimpleValue("8"));
        assertNull(head.getSrcBillId());
    }
}
