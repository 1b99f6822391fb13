package pool

import androidx.annotation.IntRange

/**
 * Helper for pooling objects.
 *
 * 객체 풀다. 한정된 개수의 인스턴스를 사용하고 반납하는 구조의 클래스다.
 *
 * 풀을 생성할 때 인스턴스를 최대 몇개까지 보관할지 지정하는 `maxPoolSize` 가 파라미터로 넘어온다.
 *
 * 인스턴스를 대여(acquire) 할 때 마다 풀에 보관된 수를 하나씩 줄여 나간다. 그리고 인스턴스를 반납(release)할 때 마다 수를 늘린다.
 * 풀이 비어 있으면 acquire 는 null 을 반환하고, 풀이 가득 차 있으면 release 는 인스턴스를 보관하지 않는다.
 *
 * **[SimplePool]**
 * - 기본 풀, 스레드 안전하지 않다.
 *
 * **[SynchronizedPool]**
 * - 동기화된 자물쇠(lock) 를 비용을 치르지 때문에 `SimplePool` 이 더 효율적이다.
 * - 장점은 **스레드 안전하다.**
 */
object Pools {
    /**
     * Interface for managing a pool of objects.
     *
     * 객체 풀을 관리하는 인터페이스다.
     *
     * 인스턴스의 "대여(acquiring)" 와 "반납(releasing)" 을 지원한다.
     *
     * 받을 인스턴스가 없으면 null 을 반환한다.
     *
     * @param T The pooled type.
     */
    interface Pool<T> {
        /**
         * Acquire an instance from the pool.
         *
         * 풀에서 오브젝트를 얻는다.
         *
         * @return An instance from the pool if such, null otherwise.
         */
        fun acquire(): T?

        /**
         * Release an instance to the pool.
         *
         * Note that you should not use the instance after calling this method.
         *
         * 풀에 인스턴스를 반환한다.
         *
         * 이 메소드를 통해 인스턴스가 반납되면 해당 인스턴스를 더 이상 사용해선 안된다.
         *
         * @param instance The instance to release.
         * @return Whether the instance was put in the pool.
         *
         * @throws [IllegalStateException] If the instance is already in the pool.
         */
        fun release(instance: T): Boolean
    }

    /**
     * Simple (non-synchronized) pool of objects.
     *
     * 간단한(스레드 안전하지 않은) 객체 풀이다.
     *
     * @param T The pooled type
     *
     * @property maxPoolSize [Pool] 생성하기 위해 사용할 지 max 개수를 지정하는 값이다.
     *                       만약 0 이하의 값이 들어오면 [IllegalArgumentException] 이 발생한다.
     */
    open class SimplePool<T>(@IntRange(from = 1) maxPoolSize: Int) : Pool<T> {
        /**
         * Slots 0 until size hold pooled instances; every slot at or above size is null.
         */
        private val pool: Array<Any?>
        private var size: Int = 0

        /**
         * A size of zero or less throws before the array exists, and SynchronizedPool inherits
         * this check.
         */
        init {
            if (maxPoolSize <= 0) {
                throw IllegalArgumentException("The max pool size must be > 0")
            }
            pool = arrayOfNulls<Any?>(maxPoolSize)
        }

        /**
         * 대여한다.
         *
         * 풀의 사용 가능한 끝단에 인스턴스가 있으면 이를 대여하고, 없으면 null 을 반환한다.
         *
         * @return 인스턴스
         */
        @Suppress("UNCHECKED_CAST")
        override fun acquire(): T? {
            // Last in, first out. With maxPoolSize 2, releasing a then b makes acquire return b,
            // then a, then null.
            return if (size > 0) {
                val lastPooledIndex = size - 1
                val instance = pool[lastPooledIndex] as T
                // Clearing the slot stops the pool from holding a reference to an instance it has
                // handed out.
                pool[lastPooledIndex] = null
                size--
                instance
            } else {
                null
            }
        }

        /**
         * 반납한다.
         *
         * @param instance 인스턴스
         */
        override fun release(instance: T): Boolean {
            // The duplicate check runs before the capacity check, so releasing a pooled instance
            // throws even when the pool is full.
            if (isInPool(instance)) {
                throw IllegalStateException("Already in the pool!")
            }
            // A full pool drops the instance and returns false. With maxPoolSize 2, a third
            // release returns false.
            if (size < pool.size) {
                pool[size] = instance
                size++
                return true
            }
            return false
        }

        /**
         * 이 풀이 이미 지정한 인스턴스를 가지고 있는지 여부를 판별한다.
         */
        fun isInPool(instance: T): Boolean {
            // Compares by identity (===) over occupied slots only, so an equal but distinct object
            // is not treated as pooled.
            for (i in 0 until size) {
                if (pool[i] === instance) {
                    return true
                }
            }
            return false
        }
    }
    /**
     * 동기화된(스레드 안전) 객체 풀이다.
     *
     * 여러 스레드가 동시에 액세스 할 수 있는 경우 풀에서 개체를 가져 오거나 릴리스하는 경우 이 클래스를 사용하자.
     *
     * 단일 스레드에서만 이 클래스를 사용하면 시스템 성능이 저하된다.
     *
     * @param T The pooled type
     *
     * @property maxPoolSize [Pool] 생성하기 위해 사용할 수 있는 max 개수를 지정하는 값이다.
     */
    open class SynchronizedPool<T>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
        /**
         * A private lock object means outside code cannot synchronize on it and block the pool.
         */
        private val lock: Any = Any()

        override fun acquire(): T? = synchronized(lock) {
            super.acquire()
        }

        override fun release(instance: T): Boolean = synchronized(lock) {
            super.release(instance)
        }
    }
}
