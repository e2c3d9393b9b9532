/*
 * Numbers the steps of the batch push pipeline from Init (1) to DoSync (22), declared in
 * non-decreasing order of value. CtBigDataPushAction and CtEventAgainPushAction both carry 2, so a
 * value alone does not identify one step; compare the constants themselves.
 */
package kd.bos.entity.ctbotp.constants;

public enum CtPushBatchProcessEnum {

    Init(1),
    CtBigDataPushAction(2),
    CtEventAgainPushAction(2),
    CtCreateSyncLogAction(3),
    CtCreateConvertPlugAction(4),//创建转换插件：TargetPlug
    //填充转换插件规则模型参数

    CtLoadFunctionTypesAction(5),//加载字段类型：SourcePlug

    /**
     * 批次初始化处理：步骤基本有【前置、执行中、执行后】三个动作
     * 可能每个批次只需要执行一次，对字段类型，源单据的类型
     */

    CtInitializeAction(6),//批次初始化

    CtDataMutexAction(7),//源单加锁

    CtPushAgainCheckAction(8),//重复下推
    CtCompileRuleAction(9),//规则编译
    CtBuildQueryParameterAction(10),//构建查询参数ID集合，构建规则中的查询字段
    CtLoadSourceDataAction(11),//加载源单
    CtLoadDependEntityRowsAction(12),//回填源单的字段Label。。。。

    CtSortSourceRowsAction(13),//源单综合排序

    CtGroupSourceRowsAction(14),//源单综合分组

    CtCreateTargetBillAction(15),//创建目标单

    CtCreateLinkEntityRowsAction(16),//创建辅助实体行
    CtCreateDependEntityRowsAction(17),//创建依赖实体行

    CtMappingDependFieldAction(18),//依赖字段
    CtMappingFieldAction(19),//字段映射

    /**
     * Unlike CtPushProcessEnum, this enum has no filter-cover or attachment step but adds
     * CtBigDataPushAction. From here on the numbers differ: merge is 21 here but 22 there, and
     * DoSync is 22 here versus 23, so the two enums' values must not be mixed.
     */
    CtFillLinkInfoAction(20),//填充辅助参数
    //合并批次结果：产生新的批次PkList
    CtMergePushResultAction(21),
    DoSync(22);//执行同步




    private Integer value;


    public Integer getValue() {
        return value;
    }

    CtPushBatchProcessEnum(Integer value) {
        this.value = value;
    }
}
