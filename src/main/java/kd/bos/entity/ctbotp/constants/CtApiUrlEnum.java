/*
 * Catalogue of remote endpoint paths, each paired with an optional response class that getRes
 * returns. Only GETCTDIRTBILLLKDOWN names a class, CtDirtBillLkDownRes; every other constant
 * passes null, so code reading getRes must handle null. Paths are stored verbatim, and getUrl
 * returns them unchanged.
 */
package kd.bos.entity.ctbotp.constants;

import kd.bos.entity.ctbotp.apiresponse.CtDirtBillLkDownRes;

public enum CtApiUrlEnum {


    /**
     * CTKAPI is the only entry that ends with a slash rather than naming a single operation.
     */
    CTKAPI("/ierp/kapi/",null),
    CTSYNC("/v2/ctsy/ctbotp/sync",null),
    CTSAVE("/v2/ctsy/ctbotp/ctSave",null),
    GETCTDIRTBILLLKDOWN("/v2/ctsy/ctbotp/getCtDirtBillLkDown",CtDirtBillLkDownRes.class),
    GETCTBILLLKDOWN("/v2/ctsy/ctbotp/getCtBillLkDown",null),
    GETCTENTRYLKDOWN("/v2/ctsy/ctbotp/getCtEntryLkDown",null),
    GETCTENTRYLKUP("/v2/ctsy/ctbotp/getCtEntryLkUp",null),
    GETCTBILLLKUP("/v2/ctsy/ctbotp/getCtBillLkUp",null),
    DELETEBILLS("/v2/ctsy/ctbotp/deleteBills",null),
    GETENTITYINFOS("/v2/ctsy/ctbotp/getEntityInfos",null),
    ADDLINKS("/v2/ctsy/ctbotp/addLinks",null),
    ADDSYNCROUTE("/v2/ctsy/ctbotp/addSyncRoute",null),
    QUERYSYNCRESULT("/v2/ctsy/ctbotp/querySyncResult",null),
    GETMAINENTITYINFO("/v2/ctsy/ctbotp/getMainEntityInfo",null),
    BUILDENTITYKEYS("/v2/ctsy/ctbotp/buildEntityKeys",null),
    GETAUTOMATCHFIELDS("/v2/ctsy/ctbotp/getAutoMatchFields",null),
    GETSOURCETREENODE("/v2/ctsy/ctbotp/getSourceTreeNode",null),
    GETBILLTREENODE("/v2/ctsy/ctbotp/getBillTreeNode",null),
    GETFIELDCAPTION("/v2/ctsy/ctbotp/getFieldCaption",null),
    FINDPROPERTY("/v2/ctsy/ctbotp/findProperty",null),
    SYNCRULE("/v2/ctsy/ctbotp/syncRule",null),
    DELETERULES("/v2/ctsy/ctbotp/deleteRules",null),
    /**
     * Some paths, such as this one, start without a leading slash while most start with one, so
     * anything joining them to a base address has to handle both forms.
     */
    GETSYNCREC("v2/ctsy/ctbotp/getSyncRec",null),
    UPDATESYNCSTATUS("/v2/ctsy/ctbotp/updateSyncStatus",null),

    BUILDFILTERCOLUMNS("v2/ctsy/ctbotp/buildFilterColumns",null),
    TRANFORMULA("v2/ctsy/ctbotp/tranFormula",null),
    BUILDF7PRAM("v2/ctsy/ctbotp/buildF7Pram",null),
    BUILDSIMPLEBASEDATA("v2/ctsy/ctbotp/buildSimpleBaseData",null),
    GETENTITYOBJECT("/v2/ctsy/openapi/ctbotp/getEntityObject",null),
    GETTREENODE("/v2/ctsy/openapi/ctbotp/getTreeNode",null),
    GETBILLDATA("v2/ctsy/openapi/ctbotp/getBillData",null),
    GETOBJECTTYPEREFS("v2/ctsy/ctmetadata/getObjectTypeRefs",null),

    GETATTACHMENTPANELAPLIST("/v2/ctsy/ctbotp/getAttPanelApList",null),
    GETATTACHMENT("v2/frame/attachment/download",null);

    private String url;
    /**
     * Raw Class type, so getRes carries no compile-time result type and any use of it needs an
     * unchecked cast.
     */
    private Class res;


    public String getUrl() {
        return url;
    }

    public Class getRes(){
        return res;
    }

    CtApiUrlEnum(String url,Class res) {
        this.url = url;
        this.res = res;
    }

}
