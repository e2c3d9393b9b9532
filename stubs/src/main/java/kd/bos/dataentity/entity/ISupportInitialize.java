// Stand-in for the host platform's type kd.bos.dataentity.entity.ISupportInitialize: hooks the serializer calls around reading an object.
package kd.bos.dataentity.entity;

public interface ISupportInitialize {
    void beginInit();

    void endInit();

    boolean isInitialized();
}
