package daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.alroren.shelllistening.data.bean.Oral

/**
 * Room access to table_oral, the dialogue scenes of the oral list (MyDatabase.getOralDao()).
 */
@Dao
interface FaceSwapRegistry {

    /**
     * Ordered by id, so the scenes come back in a stable order.
     */
    @Query("SELECT * FROM table_oral ORDER BY id")
    fun getAll(): List<Oral>

    @Insert
    fun insertAll(orals: List<Oral>)
}
