/*
 * Builds the Hibernate session factory over the context's DataSource and a transaction manager
 * bound to it. The component scan registers the DAO implementations, whose @Transactional methods
 * then find a session through getCurrentSession.
 */
package es.gob.ad.registros.sir.interModel;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import org.hibernate.SessionFactory;
import org.springframework.context.annotation.*;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

import javax.sql.DataSource;
import java.util.Properties;

/**
 * Configuración de Spring de los DAO, por su DaoName, sobre el DataSource del llamante.
 */
@Configuration
@EnableTransactionManagement
@ComponentScan("es.gob.ad.registros.sir.interModel.dao.impl")
public class InterModelConfig {

	@Bean
	public LocalSessionFactoryBean sessionFactory(DataSource dataSource) {
		LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
		factory.setDataSource(dataSource);
		// Maps every @Entity in the package of Asiento; an entity kept in another package would
		// not be mapped.
		factory.setPackagesToScan(Asiento.class.getPackage().getName());
		Properties propiedades = new Properties();
		// With "update", Hibernate alters the schema at startup to add the tables and columns that
		// the mapped entities need.
		propiedades.setProperty("hibernate.hbm2ddl.auto", "update");
		factory.setHibernateProperties(propiedades);
		return factory;
	}

	@Bean
	public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
		// Binds a session to each Spring transaction, which is the session Dao.getSession returns.
		return new HibernateTransactionManager(sessionFactory);
	}
}
