/*
 * Gives read access to four lists of base data, each stored as a Serializable wrapper entity in
 * the CacheUtils disk cache. The lazily created singleton holds no state of its own. Each getter
 * looks up its key in CacheUtils, casts the stored object to its wrapper type and unwraps the
 * list. The storing side must put the matching wrapper type under each key, or the cast fails when
 * the data is read.
 */
package app.data;

import android.content.Context;

import com.blankj.utilcode.util.CacheUtils;
import com.torrelio.lcloud.driver.entity.BaseCarLengthEntity;
import com.torrelio.lcloud.driver.entity.BaseCarLengthPEntity;
import com.torrelio.lcloud.driver.entity.BaseCarTypeEntity;
import com.torrelio.lcloud.driver.entity.BaseCarTypePEntity;
import com.torrelio.lcloud.driver.entity.BaseGoodsTypeEntity;
import com.torrelio.lcloud.driver.entity.BaseGoodsTypePEntity;
import com.torrelio.lcloud.driver.entity.CitySelectEntity;
import com.torrelio.lcloud.driver.entity.CitySelectPEntity;

import java.util.List;

/**
 * Reads back the base data that BaseDataLoader (run by CacheService) keeps in CacheUtils: cities
 * under "0001", goods types under "0002", car types under "0003" and car lengths under "0004".
 * Each getter reads the cache anew, so it sees the latest load; before any load it returns null.
 */
public class DataCache {

    /**
     * Each key must be paired with the same wrapper type when storing and here, because
     * getSerializable returns an untyped Object.
     */
    private static final String KEY_CITY = "0001";
    private static final String KEY_GOODS_TYPE = "0002";
    private static final String KEY_CAR_TYPE = "0003";
    private static final String KEY_CAR_LENGTH = "0004";

    /**
     * Created on the first call, under the class lock taken by getInstance.
     */
    private static DataCache instance;

    private DataCache() {
    }

    /**
     * The cache is app-wide (in the app's cache dir), so every context gets the same instance.
     */
    public static synchronized DataCache getInstance(Context context) {
        // The context argument is not used. Creation is lazy, and the synchronized method keeps
        // two threads from making two instances.
        if (instance == null) {
            instance = new DataCache();
        }
        return instance;
    }

    /**
     * 城市选择数据
     */
    public List<CitySelectEntity> getCitySelectList() {
        // A missing entry gives null, and the getter passes that null on, so callers must check
        // for null and not only for an empty list.
        CitySelectPEntity entity = (CitySelectPEntity) CacheUtils.getInstance().getSerializable(KEY_CITY);
        return entity == null ? null : entity.getList();
    }

    /**
     * 货物类型
     */
    public List<BaseGoodsTypeEntity> getGoodsTypeList() {
        BaseGoodsTypePEntity entity = (BaseGoodsTypePEntity) CacheUtils.getInstance().getSerializable(KEY_GOODS_TYPE);
        return entity == null ? null : entity.getList();
    }

    /**
     * 车型
     */
    public List<BaseCarTypeEntity> getCarTypeList() {
        BaseCarTypePEntity entity = (BaseCarTypePEntity) CacheUtils.getInstance().getSerializable(KEY_CAR_TYPE);
        return entity == null ? null : entity.getList();
    }

    /**
     * 车长
     */
    public List<BaseCarLengthEntity> getCarLengthList() {
        BaseCarLengthPEntity entity = (BaseCarLengthPEntity) CacheUtils.getInstance().getSerializable(KEY_CAR_LENGTH);
        return entity == null ? null : entity.getList();
    }
}
