package daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.alroren.shelllistening.data.bean.Word

/**
 * Room access to table_word: the word groups seeded from res/raw/words.json on the first run.
 */
@Dao
interface WordDao {

    @Query("SELECT * FROM table_word ORDER BY id")
    fun getAll(): List<Word>

    /**
     * Room's default conflict strategy aborts the whole insert when an id already exists.
     */
    @Insert
    fun insertAll(words: List<Word>)
}
